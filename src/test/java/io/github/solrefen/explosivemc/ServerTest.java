/*
 * Tests the mod's server-side behaviour with the mod loaded once on the server side, plus a client
 * started afterwards. Messages meant for clients land in that client's world and player. JUnit
 * makes a new instance for each test method, so world is a fresh server world every time. The
 * registries, the event bus, the mod and the client's task queue are static and carry over between
 * tests. player places an armoured player in world, fuse reads a worn piece's fuse, and interact
 * posts an interaction to the Forge bus for the mod's handlers.
 */
package io.github.solrefen.explosivemc;

import static io.github.solrefen.explosivemc.ExplosiveMC.*;
import static java.util.Arrays.asList;
import static org.junit.jupiter.api.Assertions.*;

import io.github.solrefen.explosivemc.example.Example;
import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;

import java.lang.reflect.Field;

import net.minecraft.block.Block;
import net.minecraft.block.BlockTNT;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.item.EntityTNTPrimed;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.util.BlockPos;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Vec3;
import net.minecraft.world.Explosion;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.event.entity.player.EntityInteractEvent;
import net.minecraftforge.event.world.ExplosionEvent;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.common.registry.EntityRegistry;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.oredict.ShapedOreRecipe;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

public class ServerTest {
	static Object mod;
	static Minecraft client;
	World world = new World(false);

	@BeforeAll
	static void load() throws Exception {
		mod = Example.load(ExplosiveMC.class, Side.SERVER);
		client = Example.startClient();
	}

	/**
	 * Item i goes into armour slot i whatever its kind. Each player stands at y 64 and z 0, so x
	 * alone sets the distances between them.
	 */
	EntityPlayer player(double x, Item... armor) {
		EntityPlayerMP player = new EntityPlayerMP(world);
		player.func_70107_b(x, 64, 0);
		world.field_73010_i.add(player);
		for (int i = 0; i < armor.length; i++) {
			player.field_71071_by.field_70460_b[i] = new ItemStack(armor[i]);
		}
		return player;
	}

	static int fuse(EntityPlayer player, int slot) {
		ItemStack stack = player.field_71071_by.field_70460_b[slot];
		// -1 stands for a stack with no tag, as unlit pieces have in these tests; otherwise the
		// value is the stored fuse.
		return stack.func_77978_p() == null ? -1 : stack.func_77978_p().func_74762_e(ItemTNTArmor.FUSE_KEY);
	}

	static void interact(EntityPlayer player, EntityPlayer target) {
		MinecraftForge.EVENT_BUS.post(new EntityInteractEvent(player, target));
	}

	@Test
	void loadsEverythingOnTheServer() throws Exception {
		assertEquals(ProxyServer.class, proxy.getClass());
		assertSame(fire_tnt, GameRegistry.blocks.get("fire_tnt"));
		assertNotNull(Item.func_150898_a(fire_tnt));
		// 11 matches the three tools and the two sets of four armour pieces whose recipes are
		// checked below. The fire TNT block's item is checked separately.
		assertEquals(11, GameRegistry.items.size());
		// Each public field holding an Item must be registered under the field's own name, e.g.
		// tnt_boots under "tnt_boots".
		for (Field field : ExplosiveMC.class.getFields()) {
			if (field.get(null) instanceof Item) {
				assertSame(field.get(null), GameRegistry.items.get(field.getName()));
			}
		}
		assertArrayEquals(new Object[] {EntityFireTNTPrimed.class, "PrimedFireTnt", 0, mod, 160, 10, true}, EntityRegistry.entities.get(0));
		assertTrue(MinecraftForge.EVENT_BUS.handlers.contains(mod) && FMLCommonHandler.instance().bus().handlers.contains(mod));
		assertSame(networkWrapper, NetworkRegistry.INSTANCE.channels.get("explosivemc"));
		Object[] message = networkWrapper.messages.get(MessageExplosion.class);
		// The message registration is kept as three values: an object that is a MessageExplosion,
		// id 0 and the client side.
		assertEquals(asList(true, 0, Side.CLIENT), asList(message[0] instanceof MessageExplosion, message[1], message[2]));
		String recipes = "";
		for (IRecipe recipe : GameRegistry.recipes) {
			recipes += " " + ((ShapedOreRecipe) recipe).output;
			// Only the leading String inputs are collected, and the loop stops at the first input
			// that is not a String.
			for (int i = 0; ((ShapedOreRecipe) recipe).inputs[i] instanceof String; i++) {
				recipes += "/" + ((ShapedOreRecipe) recipe).inputs[i];
			}
		}
		// Each entry is the output followed by its rows joined with "/", e.g.
		// "explosivemc:shovelTnt/T/S/S" has three rows. Spaces inside rows such as " S " count.
		assertEquals(" explosivemc:tntFire/GSG/SFS/GSG explosivemc:shovelTnt/T/S/S explosivemc:pickaxeTnt/TTT/ S / S "
				+ " explosivemc:axeTnt/TT/TS/ S explosivemc:helmetTnt/TTT/T T explosivemc:chestplateTnt/T T/TTT/TTT"
				+ " explosivemc:leggingsTnt/TTT/T T/T T explosivemc:bootsTnt/T T/T T explosivemc:helmetObsidian/OOO/O O"
				+ " explosivemc:chestplateObsidian/O O/OOO/OOO explosivemc:leggingsObsidian/OOO/O O/O O explosivemc:bootsObsidian/O O/O O", recipes);
	}

	@Test
	void toolsBlastOnlyTheBlocksTheySuit() {
		// Triples of a tool, a block it suits and the expected blast strength: 4 for the shovel,
		// 12 for the pickaxe and the axe.
		Object[] tools = {tnt_shovel, Blocks.field_150346_d, 4F, tnt_pickaxe, Blocks.field_150343_Z, 12F, tnt_axe, Blocks.field_150344_f, 12F};
		for (int i = 0; i < tools.length; i += 3) {
			ItemStack tool = new ItemStack((Item) tools[i]);
			assertTrue(tool.func_77973_b().func_179218_a(tool, world, (Block) tools[i + 1], new BlockPos(3, 64, -2), player(0)));
			// Each suitable use adds exactly one blast, so the blast for the tool at i is at index
			// i/3.
			Explosion blast = world.explosions.get(i / 3);
			// The blast sits at the block's own coordinates 3, 64, -2 rather than its centre, and
			// one blast costs the fresh tool 4 damage.
			assertEquals(asList(3.0, 64.0, -2.0, tools[i + 2], true, false, null, 4), asList(blast.field_77284_b, blast.field_77285_c,
					blast.field_77282_d, blast.field_77280_f, blast.field_82755_b, blast.field_77286_a, blast.field_77283_e, tool.func_77952_i()));
			// On a block the tool does not suit, the call still returns true but adds no blast,
			// and damage only goes from 4 to 5.
			assertTrue(tool.func_77973_b().func_179218_a(tool, world, Blocks.field_150335_W, new BlockPos(0, 0, 0), player(0)));
			assertEquals(asList(i / 3 + 1, 5), asList(world.explosions.size(), tool.func_77952_i()));
		}
	}

	@Test
	void flintAndSteelIgnitesTntArmour() {
		EntityPlayer lighter = player(1), target = player(2, tnt_boots, obsidian_leggings, tnt_chestplate);
		// The flint goes into the slot the held item is read from, as 343 shows for the same slot.
		ItemStack flint = lighter.field_71071_by.field_70462_a[0] = new ItemStack(Items.field_151033_d);
		interact(lighter, target);
		// Only the TNT pieces light, at 80. The obsidian leggings stay untagged, the flint takes 1
		// damage and one primed sound plays.
		assertEquals(asList(80, -1, 80, 1), asList(fuse(target, 0), fuse(target, 1), fuse(target, 2), flint.func_77952_i()));
		assertEquals(asList("game.tnt.primed"), world.sounds);
	}

	@Test
	void onlyFireIgnitesOnlyTntArmourAndNeverResetsTheFuse() {
		EntityPlayer lighter = player(1), bare = player(2), target = player(3, tnt_boots);
		interact(lighter, target);
		lighter.field_71071_by.field_70462_a[0] = new ItemStack(Items.field_151016_H);
		interact(lighter, target);
		// An empty hand, and then a non-fire item, both leave the boots unlit.
		assertEquals(-1, fuse(target, 0));
		ItemStack charges = lighter.field_71071_by.field_70462_a[0] = new ItemStack(Items.field_151059_bz);
		// A stack of two charges shows what each interaction spends.
		charges.field_77994_a = 2;
		interact(lighter, bare);
		// A target with no TNT armour spends no charge and makes no sound.
		assertEquals(asList(2, 0), asList(charges.field_77994_a, world.sounds.size()));
		interact(lighter, target);
		assertEquals(80, fuse(target, 0));
		// The same stack is still held after lighting, so it was not emptied.
		assertSame(charges, lighter.func_70694_bm());
		target.field_71071_by.field_70460_b[0].func_77978_p().func_74768_a(ItemTNTArmor.FUSE_KEY, 30);
		interact(lighter, target);
		// Interacting with armour that is already lit keeps the lowered fuse of 30, yet still
		// spends the last charge and empties the hand.
		assertEquals(30, fuse(target, 0));
		assertNull(lighter.func_70694_bm());
	}

	@Test
	void tntArmourBlastsOnTheTickAfterItsFuseEnds() {
		EntityPlayer wearer = player(0, tnt_helmet, tnt_chestplate, obsidian_leggings);
		ItemTNTArmor.ignite(wearer);
		for (int i = 0; i < 80; i++) {
			wearer.func_70071_h_();
		}
		// ignite lights the two TNT pieces at 80. After 80 ticks the fuse reads 0 with no blast
		// yet, and the 81st tick sets it off.
		assertEquals(asList(0, 0), asList(fuse(wearer, 0), world.explosions.size()));
		wearer.func_70071_h_();
		Explosion blast = world.explosions.get(0);
		assertEquals(asList(0.0, 52F), asList(blast.field_77284_b, blast.field_77280_f));
		// The blast's y comes out 0.9 above the wearer's feet at 64.
		assertEquals(64.9, blast.field_77285_c, 1e-6);
		ItemStack[] armor = wearer.field_71071_by.field_70460_b;
		// The blast consumes both TNT pieces, while the obsidian leggings remain.
		assertTrue(armor[0] == null && armor[1] == null && armor[2] != null);
	}

	@Test
	void tntArmourOnClientsBurningPlayersAndTextures() {
		World server = world;
		// player builds in whichever world the field holds, so swapping in a client world puts
		// remote there. 100 ticks, more than the 81 a server needs, must give no blast.
		world = new World(true);
		EntityPlayer remote = player(0, tnt_boots);
		ItemTNTArmor.ignite(remote);
		for (int i = 0; i < 100; i++) {
			remote.func_70071_h_();
		}
		assertEquals(0, world.explosions.size());
		world = server;
		EntityPlayer burning = player(0, tnt_boots, tnt_leggings);
		// func_70015_d(5) sets 100 fire ticks, so the player is still burning through both ticks.
		burning.func_70015_d(5);
		burning.func_70071_h_();
		burning.func_70071_h_();
		// 78 means the leggings' fuse started at 80 and dropped once on each of the two ticks.
		// Four sounds are recorded by then.
		assertEquals(asList(78, 4), asList(fuse(burning, 1), world.sounds.size()));
		ItemStack stack = new ItemStack(tnt_helmet);
		// Unlit, slot 0 gives layer 1. Lit at 80, slot 2 gives the layer-2 primed texture. Lowered
		// to 75, slot 3 gives the plain layer-1 texture again.
		assertEquals("explosivemc:textures/models/armor/tnt_layer_1.png", stack.func_77973_b().getArmorTexture(stack, burning, 0, null));
		ItemTNTArmor.ignite(stack);
		assertEquals("explosivemc:textures/models/armor/tnt_layer_2_primed.png", stack.func_77973_b().getArmorTexture(stack, burning, 2, null));
		stack.func_77978_p().func_74768_a(ItemTNTArmor.FUSE_KEY, 75);
		assertEquals("explosivemc:textures/models/armor/tnt_layer_1.png", stack.func_77973_b().getArmorTexture(stack, burning, 3, null));
	}

	@Test
	void explosionsIgniteTntArmour() {
		EntityPlayer near = player(5, tnt_boots), far = player(9, tnt_boots);
		world.func_72876_a(null, 0, 64, 0, 4, true);
		// A strength-4 blast at x 0 lights the boots of a player 5 blocks away but not those of
		// one 9 away.
		assertEquals(asList(80, -1), asList(fuse(near, 0), fuse(far, 0)));
	}

	@Test
	void fireTntLightsAndChainsAndBlasts() {
		EntityPlayer igniter = player(0);
		BlockTNT block = (BlockTNT) fire_tnt;
		block.func_180692_a(world, new BlockPos(1, 2, 3), block.func_176223_P(), igniter);
		block.func_180692_a(client.field_71441_e, new BlockPos(1, 2, 3), block.func_176223_P().func_177226_a(BlockTNT.field_176246_a, true), igniter);
		// fire_tnt's explode must ignore a server state whose explode flag is false, and any state
		// on a client world. Entities and sounds are summed, so both must be zero.
		assertEquals(asList(0, 0), asList(world.field_72996_f.size(), client.field_71441_e.field_72996_f.size() + client.field_71441_e.sounds.size()));
		block.func_180692_a(world, new BlockPos(1, 2, 3), block.func_176223_P().func_177226_a(BlockTNT.field_176246_a, true), igniter);
		EntityFireTNTPrimed lit = (EntityFireTNTPrimed) world.field_72996_f.get(0);
		// On the server with the flag set, it spawns the primed entity at the block centre 1.5,
		// 2.5, 3.5, keeps the igniter and plays the primed sound.
		assertEquals(asList(1.5, 2.5, 3.5, igniter, "game.tnt.primed"),
				asList(lit.field_70165_t, lit.field_70163_u, lit.field_70161_v, lit.func_94083_c(), world.sounds.get(0)));
		world.func_175656_a(new BlockPos(10, 64, 0), block.func_176223_P());
		// A vanilla primed TNT at x 9 blasts the fire TNT placed at x 10, which chains into a new
		// primed fire TNT.
		world.func_72876_a(new EntityTNTPrimed(world, 9, 64, 0, igniter), 9, 64, 0, 4, true);
		EntityFireTNTPrimed chained = (EntityFireTNTPrimed) world.field_72996_f.get(1);
		assertTrue(chained.field_70516_a >= 10 && chained.field_70516_a <= 29);
		// The chained fuse falls anywhere from 10 to 29 ticks. The chained entity takes its
		// igniter from the TNT that blew it up, and no further sound plays.
		assertEquals(asList(igniter, 1), asList(chained.func_94083_c(), world.sounds.size()));
		lit.field_70516_a = 1;
		// With the fuse at 1, the first tick leaves the entity alive and the second makes it
		// blast. The blast is at index 1 because the vanilla TNT's blast is index 0.
		lit.func_70071_h_();
		assertFalse(lit.field_70128_L);
		lit.func_70071_h_();
		Explosion blast = world.explosions.get(1);
		assertEquals(asList(true, 1.5, 3.5, 3F, lit, true, true), asList(lit.field_70128_L, blast.field_77284_b, blast.field_77282_d,
				blast.field_77280_f, blast.field_77283_e, blast.field_77286_a, blast.field_82755_b));
		// y 2.99 is 0.49 above the entity's y of 2.5.
		assertEquals(2.99, blast.field_77285_c, 1e-6);
	}

	@Test
	void obsidianArmourSlowsAndShieldsFromExplosions() {
		EntityPlayer wearer = player(0, obsidian_boots, obsidian_leggings);
		wearer.func_70071_h_();
		// Each obsidian piece worn multiplies the base speed of 0.1 by 0.75, so two pieces give
		// 0.05625. After the leggings are removed and two ticks pass, one piece gives 0.075.
		assertEquals(0.1 * 0.75 * 0.75, wearer.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111126_e(), 1e-9);
		ItemStack[] armor = wearer.field_71071_by.field_70460_b;
		LivingHurtEvent hurt = new LivingHurtEvent(wearer, DamageSource.func_94539_a(null), 10);
		MinecraftForge.EVENT_BUS.post(hurt);
		// Partial obsidian halves explosion damage of 10 to 5 and costs each worn piece 2
		// durability.
		assertEquals(asList(5F, 2, 2), asList(hurt.ammount, armor[0].func_77952_i(), armor[1].func_77952_i()));
		armor[1] = null;
		wearer.func_70071_h_();
		wearer.func_70071_h_();
		assertEquals(0.075, wearer.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111126_e(), 1e-9);
	}

	@Test
	void obsidianFullSetCancelsAndOtherDamageIsUntouched() {
		EntityPlayer full = player(0, obsidian_boots, obsidian_leggings, obsidian_chestplate, obsidian_helmet);
		// A full set makes the bus report the explosion hurt as cancelled, yet the helmet in slot
		// 3 still takes 2 damage. Fall damage to the same player and explosion damage to a bare
		// one both stay at 10.
		assertTrue(MinecraftForge.EVENT_BUS.post(new LivingHurtEvent(full, DamageSource.func_94539_a(null), 10)));
		LivingHurtEvent fall = new LivingHurtEvent(full, new DamageSource("fall"), 10);
		assertFalse(MinecraftForge.EVENT_BUS.post(fall));
		LivingHurtEvent bare = new LivingHurtEvent(player(1), DamageSource.func_94539_a(null), 10);
		MinecraftForge.EVENT_BUS.post(bare);
		assertEquals(asList(10F, 10F, 2), asList(fall.ammount, bare.ammount, full.field_71071_by.field_70460_b[3].func_77952_i()));
	}

	@Test
	void explosionsReachTheClientsNearby() {
		// Runs the tasks queued by earlier tests first, so only this test's messages reach the
		// client afterwards.
		client.runTasks();
		EntityPlayer near = player(3), far = player(70);
		BlockPos pos = new BlockPos(1, 64, 0);
		world.func_175656_a(pos, Blocks.field_150346_d.func_176223_P());
		// The server has dirt at pos while the client has fire TNT there, so the replay visibly
		// clears it, and no primed entity may appear on the client.
		client.field_71441_e.func_175656_a(pos, fire_tnt.func_176223_P());
		int replays = client.field_71441_e.explosions.size();
		double motion = client.field_71439_g.field_70159_w;
		ItemStack shovel = new ItemStack(tnt_shovel);
		// The far miner at x 70 sets off the shovel blast at 0, 64, 0, and near stands 3 blocks
		// from pos.
		shovel.func_77973_b().func_179218_a(shovel, world, Blocks.field_150346_d, new BlockPos(0, 64, 0), far);
		// Before runTasks the client world and player are unchanged, because delivery goes through
		// the client's scheduled tasks.
		assertEquals(asList(replays, motion), asList(client.field_71441_e.explosions.size(), client.field_71439_g.field_70159_w));
		client.runTasks();
		Vec3 push = world.explosions.get(0).func_77277_b().get(near);
		assertEquals(asList(replays + 1, Blocks.field_150350_a, true, 0), asList(client.field_71441_e.explosions.size(),
				client.field_71441_e.func_180495_p(pos).func_177230_c(), push.field_72450_a > 0, client.field_71441_e.field_72996_f.size()));
		// The client player's motion grows by near's server-side push, narrowed to float.
		assertEquals(motion + (float) push.field_72450_a, client.field_71439_g.field_70159_w, 1e-6);
	}

	/**
	 * Cancels every explosion start while it is registered on the Forge bus.
	 */
	public static class Canceller {
		@SubscribeEvent
		public void cancel(ExplosionEvent.Start event) {
			event.setCanceled(true);
		}
	}

	@Test
	void calmOrCanceledExplosionsBreakNothing() {
		player(3);
		BlockPos pos = new BlockPos(1, 64, 0);
		world.func_175656_a(pos, Blocks.field_150346_d.func_176223_P());
		// With both flags false the explosion lists no affected blocks, and neither does its
		// replay on the client.
		assertTrue(proxy.newExplosion(world, null, 0, 64, 0, 4, false, false).func_180343_e().isEmpty());
		client.runTasks();
		Explosion replay = client.field_71441_e.explosions.get(client.field_71441_e.explosions.size() - 1);
		assertTrue(replay.func_180343_e().isEmpty());
		Canceller canceller = new Canceller();
		MinecraftForge.EVENT_BUS.register(canceller);
		try {
			Explosion canceled = proxy.newExplosion(world, null, 0, 64, 0, 4, false, true);
			// A cancelled explosion affects no blocks, pushes no one, sends no replay and leaves
			// the dirt in place.
			assertTrue(canceled.func_180343_e().isEmpty() && canceled.func_77277_b().isEmpty());
			assertSame(replay, client.field_71441_e.explosions.get(client.field_71441_e.explosions.size() - 1));
			assertSame(Blocks.field_150346_d, world.func_180495_p(pos).func_177230_c());
		} finally {
			// finally removes the canceller from the shared bus even when an assertion fails, so
			// later tests explode normally.
			MinecraftForge.EVENT_BUS.handlers.remove(canceller);
		}
	}

	@Test
	void explosionMessageSurvivesTheByteBuffer() {
		MessageExplosion sent = new MessageExplosion(-2.5, 63.99999999999999, 7.75, 12F, asList(new BlockPos(-6, 60, 7), new BlockPos(0, 70, 10)),
				new Vec3(0.5, -0.25, 1));
		ByteBuf buf = Unpooled.buffer();
		sent.toBytes(buf);
		MessageExplosion read = new MessageExplosion();
		read.fromBytes(buf);
		// y 63.99999999999999 comes back as 64.0 and the push comes back as floats, so values lose
		// precision in the buffer; -2.5 and 7.75 survive exactly.
		assertEquals(asList(-2.5, 64.0, 7.75, 12F, sent.getAffectedBlocks(), 0.5F, -0.25F, 1F), asList(read.getX(), read.getY(),
				read.getZ(), read.getSize(), read.getAffectedBlocks(), read.getPlayerX(), read.getPlayerY(), read.getPlayerZ()));
	}
}

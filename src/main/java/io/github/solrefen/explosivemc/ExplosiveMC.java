/*
 * Mod entry point whose static fields build the fire TNT block, TNT tools and armor, and obsidian
 * armor. preInit registers them along with the primed fire TNT entity, the client-bound
 * MessageExplosion channel and the crafting recipes. Event handlers ignite worn TNT armor through
 * ItemTNTArmor in two cases: when a player passing Utils.isTerrorist is right-clicked with flint
 * and steel or an ItemFireball, and when any player is caught in an explosion. Obsidian armor
 * slows its wearer by modifiers that ItemObsidianArmor re-adds each tick and onPlayerTick strips
 * first, and it absorbs explosion damage in onLivingHurt.
 */
package io.github.solrefen.explosivemc;

import java.util.ArrayList;
import java.util.UUID;

import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.ai.attributes.IAttributeInstance;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemFireball;
import net.minecraft.item.ItemFlintAndSteel;
import net.minecraft.item.ItemStack;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.event.entity.player.EntityInteractEvent;
import net.minecraftforge.event.world.ExplosionEvent;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.SidedProxy;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import net.minecraftforge.fml.common.registry.EntityRegistry;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.oredict.ShapedOreRecipe;

@Mod(modid = "explosivemc", name = "Explosive Minecraft", version = "0.1", acceptedMinecraftVersions = "[1.8]")
public class ExplosiveMC {

	/**
	 * Set by Forge to the client or server proxy instance for the running side; preInit and init
	 * forward to it.
	 */
	@SidedProxy(clientSide = "io.github.solrefen.explosivemc.ProxyClient", serverSide = "io.github.solrefen.explosivemc.ProxyServer")
	public static Proxy proxy;

	/**
	 * Null until preInit creates the channel that carries MessageExplosion to clients under
	 * discriminator 0.
	 */
	public static SimpleNetworkWrapper networkWrapper;

	public static final Block fire_tnt = new BlockFireTNT().func_149663_c("explosivemc:tntFire");

	public static final Item.ToolMaterial tnt_tool_material = Utils.addToolMaterial("TNT", 0, 15, 1.5F, 0.0F, 0, Blocks.field_150335_W);
	public static final ItemArmor.ArmorMaterial tnt_armor_material = Utils.addArmorMaterial("TNT", 1, new int[] {0, 1, 1, 0}, 0, Blocks.field_150335_W);
	public static final ItemArmor.ArmorMaterial obsidian_material = Utils.addArmorMaterial("OBSIDIAN", 39, new int[] {3, 8, 6, 3}, 0, Blocks.field_150343_Z);

	/**
	 * Indexed by armor type 0 to 3. Operation 2 multiplies the value by 1 + amount per modifier,
	 * so each worn piece scales speed by 0.75 and a full set by 0.75^4 ≈ 0.32. UUIDs are fresh
	 * each launch, and false keeps the modifiers out of saved player data.
	 */
	public static final AttributeModifier[] obsidian_modifiers = new AttributeModifier[] {
			new AttributeModifier(UUID.randomUUID(), "Obsidian helmet speed reduction", -0.25D, 2).func_111168_a(false),
			new AttributeModifier(UUID.randomUUID(), "Obsidian chestplate speed reduction", -0.25D, 2).func_111168_a(false),
			new AttributeModifier(UUID.randomUUID(), "Obsidian leggings speed reduction", -0.25D, 2).func_111168_a(false),
			new AttributeModifier(UUID.randomUUID(), "Obsidian boots speed reduction", -0.25D, 2).func_111168_a(false)
	};

	public static final Item tnt_shovel = new ItemTNTShovel().func_77655_b("explosivemc:shovelTnt");
	public static final Item tnt_pickaxe = new ItemTNTPickaxe().func_77655_b("explosivemc:pickaxeTnt");
	public static final Item tnt_axe = new ItemTNTAxe().func_77655_b("explosivemc:axeTnt");
	/**
	 * The second argument is the TNT amount that explode sums over worn pieces; a full set gives 5
	 * + 8 + 7 + 4 = 24.
	 */
	public static final Item tnt_helmet = new ItemTNTArmor(0, 5).func_77655_b("explosivemc:helmetTnt");
	public static final Item tnt_chestplate = new ItemTNTArmor(1, 8).func_77655_b("explosivemc:chestplateTnt");
	public static final Item tnt_leggings = new ItemTNTArmor(2, 7).func_77655_b("explosivemc:leggingsTnt");
	public static final Item tnt_boots = new ItemTNTArmor(3, 4).func_77655_b("explosivemc:bootsTnt");
	public static final Item obsidian_helmet = new ItemObsidianArmor(0).func_77655_b("explosivemc:helmetObsidian");
	public static final Item obsidian_chestplate = new ItemObsidianArmor(1).func_77655_b("explosivemc:chestplateObsidian");
	public static final Item obsidian_leggings = new ItemObsidianArmor(2).func_77655_b("explosivemc:leggingsObsidian");
	public static final Item obsidian_boots = new ItemObsidianArmor(3).func_77655_b("explosivemc:bootsObsidian");

	@Mod.EventHandler
	public void preInit(FMLPreInitializationEvent event) {

		proxy.registerBlockAndTexture(fire_tnt, "fire_tnt");
		proxy.registerItemAndTexture(tnt_shovel, "tnt_shovel");
		proxy.registerItemAndTexture(tnt_pickaxe, "tnt_pickaxe");
		proxy.registerItemAndTexture(tnt_axe, "tnt_axe");
		proxy.registerItemAndTexture(tnt_helmet, "tnt_helmet");
		proxy.registerItemAndTexture(tnt_chestplate, "tnt_chestplate");
		proxy.registerItemAndTexture(tnt_leggings, "tnt_leggings");
		proxy.registerItemAndTexture(tnt_boots, "tnt_boots");
		proxy.registerItemAndTexture(obsidian_helmet, "obsidian_helmet");
		proxy.registerItemAndTexture(obsidian_chestplate, "obsidian_chestplate");
		proxy.registerItemAndTexture(obsidian_leggings, "obsidian_leggings");
		proxy.registerItemAndTexture(obsidian_boots, "obsidian_boots");

		// Mod entity id 0, tracked within 160 blocks and updated every 10 ticks with velocity
		// updates, so clients can spawn and follow it.
		EntityRegistry.registerModEntity(EntityFireTNTPrimed.class, "PrimedFireTnt", 0, this, 160, 10, true);

		// The interact, explosion and hurt events arrive on the Forge bus and the player tick on
		// the FML bus, so this object registers on both.
		MinecraftForge.EVENT_BUS.register(this);
		FMLCommonHandler.instance().bus().register(this);

		networkWrapper = NetworkRegistry.INSTANCE.newSimpleChannel("explosivemc");
		// Message and handler are one class, and Side.CLIENT registers it to be handled on the
		// client.
		networkWrapper.registerMessage(MessageExplosion.class, MessageExplosion.class, 0, Side.CLIENT);

		// The strings "sand" and "stickWood" are ore dictionary names, so any item registered
		// under them matches.
		GameRegistry.addRecipe(new ShapedOreRecipe(fire_tnt,
				"GSG", "SFS", "GSG", 'G', Items.field_151016_H, 'S', "sand", 'F', Items.field_151059_bz));
		GameRegistry.addRecipe(new ShapedOreRecipe(tnt_shovel,
				"T", "S", "S", 'T', Blocks.field_150335_W, 'S', "stickWood"));
		GameRegistry.addRecipe(new ShapedOreRecipe(tnt_pickaxe,
				"TTT", " S ", " S ", 'T', Blocks.field_150335_W, 'S', "stickWood"));
		GameRegistry.addRecipe(new ShapedOreRecipe(tnt_axe,
				"TT", "TS", " S", 'T', Blocks.field_150335_W, 'S', "stickWood"));
		Utils.addRecipe(tnt_helmet,
				"TTT", "T T", 'T', Blocks.field_150335_W);
		Utils.addRecipe(tnt_chestplate,
				"T T", "TTT", "TTT", 'T', Blocks.field_150335_W);
		Utils.addRecipe(tnt_leggings,
				"TTT", "T T", "T T", 'T', Blocks.field_150335_W);
		Utils.addRecipe(tnt_boots,
				"T T", "T T", 'T', Blocks.field_150335_W);
		Utils.addRecipe(obsidian_helmet,
				"OOO", "O O", 'O', Blocks.field_150343_Z);
		Utils.addRecipe(obsidian_chestplate,
				"O O", "OOO", "OOO", 'O', Blocks.field_150343_Z);
		Utils.addRecipe(obsidian_leggings,
				"OOO", "O O", "O O", 'O', Blocks.field_150343_Z);
		Utils.addRecipe(obsidian_boots,
				"O O", "O O", 'O', Blocks.field_150343_Z);

		proxy.preInit();
	}

	@Mod.EventHandler
	public void init(FMLInitializationEvent event) {
		proxy.init();
	}

	@SubscribeEvent
	public void onInteract(EntityInteractEvent event) {
		EntityPlayer player = event.entityPlayer;
		ItemStack stack = player.func_70694_bm();
		if (stack != null && event.target instanceof EntityPlayer) {
			EntityPlayer target_player = (EntityPlayer) event.target;
			if (Utils.isTerrorist(target_player)) {
				Item item = stack.func_77973_b();
				boolean explode = true;
				// Flint and steel loses one point of durability; an ItemFireball stack loses one
				// item and, once empty, is removed from the hand. Any other item clears explode,
				// so it is not used and nothing ignites.
				if (item instanceof ItemFlintAndSteel) {
					stack.func_77972_a(1, player);
				} else if (item instanceof ItemFireball) {
					stack.field_77994_a--;
					if (stack.field_77994_a <= 0) {
						player.func_71028_bD();
					}
				} else {
					explode = false;
				}
				if (explode) {
					ItemTNTArmor.ignite(target_player);
				}
			}
		}
	}

	@SubscribeEvent
	public void onDetonate(ExplosionEvent.Detonate event) {
		for (Entity entity : event.getAffectedEntities()) {
			if (entity instanceof EntityPlayer) {
				ItemTNTArmor.ignite((EntityPlayer) entity);
			}
		}
	}

	@SubscribeEvent
	public void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// Each modifier still on the movement speed attribute is removed here, and
		// ItemObsidianArmor.onArmorTick re-adds those for pieces still worn, so taking a piece off
		// ends its slowdown. The presence check skips absent modifiers, and removing first keeps
		// the re-add from meeting a duplicate.
		if (event.phase == TickEvent.Phase.START) {
			IAttributeInstance attribute = event.player.func_110148_a(SharedMonsterAttributes.field_111263_d);
			for (AttributeModifier modifier : obsidian_modifiers) {
				if (attribute.func_111127_a(modifier.func_111167_a()) != null) {
					attribute.func_111124_b(modifier);
				}
			}
		}
	}

	@SubscribeEvent
	public void onLivingHurt(LivingHurtEvent event) {
		if (event.source.func_94541_c() && event.entityLiving instanceof EntityPlayer) {
			ArrayList<ItemStack> obsidian_armor = new ArrayList<ItemStack>();
			for (ItemStack stack : ((EntityPlayer) event.entityLiving).field_71071_by.field_70460_b) {
				if (stack != null && stack.func_77973_b() instanceof ItemObsidianArmor) {
					obsidian_armor.add(stack);
				}
			}
			float original = event.ammount;
			int obsidian = obsidian_armor.size();
			// A full set cancels the damage; 1 to 3 pieces scale it by (4 - n) / 4, so 2 pieces
			// halve 10 to 5; none leaves the event untouched.
			if (obsidian == 4) {
				event.setCanceled(true);
			} else if (obsidian > 0) {
				event.ammount *= (4 - obsidian) / 4F;
			} else {
				return;
			}
			// original - (original - ammount) is just the scaled amount, and the int cast applies
			// before dividing. With 10 damage: 2 pieces give (int) 5 / 2 = 2 each, 1 piece gives
			// (int) 7.5 = 7, and a full set, never scaled, gives 10 / 4 = 2.
			int damage = (int) (original - (original - event.ammount)) / obsidian;
			for (ItemStack stack : obsidian_armor) {
				stack.func_77972_a(damage, event.entityLiving);
			}
		}
	}
}

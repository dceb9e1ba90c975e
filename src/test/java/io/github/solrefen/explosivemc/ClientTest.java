/*
 * Checks the client half of the mod after loading it once on the client side. Every registered
 * item's inventory model, and each model or texture that model names, must exist under
 * /assets/explosivemc. Language keys, the fire TNT state mapping and the armour textures must
 * resolve. The primed fire TNT renderer must draw the block, and a client-side explosion must stay
 * in the wearer's world. Registries and the running client are static, so all tests share what
 * load leaves behind.
 */
package io.github.solrefen.explosivemc;

import static io.github.solrefen.explosivemc.ExplosiveMC.*;
import static java.util.Arrays.asList;
import static org.junit.jupiter.api.Assertions.*;

import io.github.solrefen.explosivemc.example.Example;

import java.io.InputStream;
import java.util.Scanner;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.minecraft.block.BlockTNT;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.block.statemap.StateMap;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class ClientTest {

	@BeforeAll
	static void load() throws Exception {
		Example.load(ExplosiveMC.class, Side.CLIENT);
	}

	static String read(String path) {
		InputStream file = ClientTest.class.getResourceAsStream("/assets/explosivemc/" + path);
		assertNotNull(file, path);
		// The leading newline lets contains("\nkey") match a key on the first line too. The \A
		// delimiter makes next() return the whole stream, and an empty file makes it throw.
		return "\n" + new Scanner(file).useDelimiter("\\A").next();
	}

	static void assertModel(Item item, String name) {
		// name.substring(5) drops "item/", so "item/fire_tnt" must map to
		// "explosivemc:fire_tnt#inventory".
		assertEquals("explosivemc:" + name.substring(5) + "#inventory", ModelLoader.models.get(item).toString());
		Matcher names = Pattern.compile("explosivemc:([\\w/]+)").matcher(read("models/" + name + ".json"));
		while (names.find()) {
			// A reference starting with block/ is read as another model JSON and any other as a
			// PNG, e.g. "explosivemc:block/a" becomes "models/block/a.json".
			read(names.group(1).startsWith("block/") ? "models/" + names.group(1) + ".json" : "textures/" + names.group(1) + ".png");
		}
	}

	@Test
	void bindsModelsWithTheirAssets() {
		assertEquals(ProxyClient.class, proxy.getClass());
		String lang = read("lang/en_US.lang");
		assertTrue(lang.contains("\ntile." + fire_tnt + ".name="));
		for (String name : GameRegistry.items.keySet()) {
			assertModel(GameRegistry.items.get(name), "item/" + name);
			assertTrue(lang.contains("\nitem." + GameRegistry.items.get(name) + ".name="), name);
		}
		assertModel(Item.func_150898_a(fire_tnt), "item/fire_tnt");
		assertEquals(asList(BlockTNT.field_176246_a), ((StateMap) ModelLoader.stateMappers.get(fire_tnt)).ignored);
		read("blockstates/fire_tnt.json");
		ItemStack stack = new ItemStack(tnt_boots);
		// i % 2 alternates the slot and layer between 1 and 2, and igniting at i == 2 makes the
		// last two passes check the lit textures.
		for (int i = 0; i < 4; i++) {
			if (i == 2) {
				ItemTNTArmor.ignite(stack);
			}
			// substring(12) strips the 12-character "explosivemc:" prefix, e.g.
			// "explosivemc:textures/models/armor/tnt_layer_1.png" becomes
			// "textures/models/armor/tnt_layer_1.png".
			read(stack.func_77973_b().getArmorTexture(stack, null, 1 + i % 2, null).substring(12));
			read("textures/models/armor/" + obsidian_material.textureName.substring(12) + "_layer_" + (1 + i % 2) + ".png");
		}
	}

	@Test
	void drawsPrimedFireTntAsTheBlock() {
		Render renderer = RenderingRegistry.renderers.get(EntityFireTNTPrimed.class);
		assertSame(Minecraft.func_71410_x().func_175598_ae(), renderer.renderManager);
		renderer.func_76986_a(new EntityFireTNTPrimed(null), 1, 2, 3, 0, 1);
		assertEquals(asList(fire_tnt.func_176223_P()), Minecraft.func_71410_x().func_175602_ab().drawn);
	}

	@Test
	void clientExplosionsHappenInPlace() {
		EntityPlayer player = Minecraft.func_71410_x().field_71439_g;
		player.field_71071_by.field_70460_b[0] = new ItemStack(tnt_boots);
		// On the client side the blast is recorded in the player's own world, and the worn TNT
		// boots are lit with the usual fuse of 80.
		Utils.createExplosion(player, 1);
		assertEquals(1, player.field_70170_p.explosions.size());
		assertEquals(80, player.field_71071_by.field_70460_b[0].func_77978_p().func_74762_e(ItemTNTArmor.FUSE_KEY));
	}
}

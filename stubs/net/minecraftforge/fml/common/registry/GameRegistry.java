// Stand-in for Forge's GameRegistry: keeps what it was given.
package net.minecraftforge.fml.common.registry;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipe;
import net.minecraftforge.oredict.ShapedOreRecipe;

public class GameRegistry {
	public static final Map<String, Block> blocks = new LinkedHashMap<>();
	public static final Map<String, Item> items = new LinkedHashMap<>();
	public static final List<IRecipe> recipes = new ArrayList<>();

	public static Block registerBlock(Block block, String name) {
		blocks.put(name, block);
		Item.blockItems.put(block, new Item().func_77655_b(block.toString()));
		return block;
	}

	public static void registerItem(Item item, String name) {
		items.put(name, item);
	}

	public static void addRecipe(IRecipe recipe) {
		recipes.add(recipe);
	}

	/**
	 * Keeps only the output's item, as an ore recipe; Forge makes a vanilla shaped recipe of the
	 * stack.
	 */
	public static void addRecipe(ItemStack output, Object... params) {
		recipes.add(new ShapedOreRecipe(output.func_77973_b(), params));
	}
}

// Stand-in for Minecraft 1.8's Blocks: each block already has its item.
package net.minecraft.init;

import net.minecraft.block.Block;
import net.minecraft.block.BlockTNT;
import net.minecraft.item.Item;

public class Blocks {
	public static final Block field_150350_a = withItem(new Block(), "air");
	public static final Block field_150346_d = withItem(new Block(), "dirt");
	public static final Block field_150344_f = withItem(new Block(), "planks");
	public static final Block field_150335_W = withItem(new BlockTNT(), "tnt");
	public static final Block field_150343_Z = withItem(new Block(), "obsidian");

	private static Block withItem(Block block, String name) {
		Item.blockItems.put(block, new Item().func_77655_b(name));
		return block.func_149663_c(name);
	}
}

// Stand-in for Minecraft 1.8's ItemPickaxe.
package net.minecraft.item;

import net.minecraft.init.Blocks;

public class ItemPickaxe extends ItemTool {
	public ItemPickaxe(Item.ToolMaterial material) {
		// Only obsidian; Minecraft's pickaxe also covers stone, ores and more.
		super(material, Blocks.field_150343_Z);
	}
}

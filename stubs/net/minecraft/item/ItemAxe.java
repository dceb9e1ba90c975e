// Stand-in for Minecraft 1.8's ItemAxe.
package net.minecraft.item;

import net.minecraft.init.Blocks;

public class ItemAxe extends ItemTool {
	public ItemAxe(Item.ToolMaterial material) {
		// Only planks; Minecraft's axe also speeds up logs and more.
		super(material, Blocks.field_150344_f);
	}
}

// Stand-in for Minecraft 1.8's ItemSpade.
package net.minecraft.item;

import net.minecraft.init.Blocks;

public class ItemSpade extends ItemTool {
	public ItemSpade(Item.ToolMaterial material) {
		// Only dirt; Minecraft's spade also covers grass, sand, gravel and more.
		super(material, Blocks.field_150346_d);
	}
}

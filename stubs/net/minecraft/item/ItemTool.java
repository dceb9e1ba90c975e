// Stand-in for Minecraft 1.8's ItemTool.
package net.minecraft.item;

import java.util.Arrays;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.BlockPos;
import net.minecraft.world.World;

public class ItemTool extends Item {
	protected final Item.ToolMaterial material;
	private final List<Block> effectiveBlocks;

	protected ItemTool(Item.ToolMaterial material, Block... effectiveBlocks) {
		this.material = material;
		this.effectiveBlocks = Arrays.asList(effectiveBlocks);
	}

	@Override
	public float func_150893_a(ItemStack stack, Block block) {
		return effectiveBlocks.contains(block) ? material.efficiency : 1.0F;
	}

	/**
	 * Always costs one damage; Minecraft's version skips blocks of zero hardness.
	 */
	@Override
	public boolean func_179218_a(ItemStack stack, World world, Block block, BlockPos pos, EntityLivingBase living) {
		stack.func_77972_a(1, living);
		return true;
	}
}

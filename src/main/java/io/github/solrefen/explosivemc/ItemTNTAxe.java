/*
 * TNT-material axe whose block-destroyed hook tries Utils.onBlockDestroyed with 3 first.
 */
package io.github.solrefen.explosivemc;

import net.minecraft.block.Block;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemAxe;
import net.minecraft.item.ItemStack;
import net.minecraft.util.BlockPos;
import net.minecraft.world.World;

public class ItemTNTAxe extends ItemAxe {

	public ItemTNTAxe() {
		super(ExplosiveMC.tnt_tool_material);
	}

	@Override
	public boolean func_179218_a(ItemStack stack, World world, Block block, BlockPos pos, EntityLivingBase living) {
		// Short-circuit: the normal axe handling runs only when the Utils call returns false, so
		// its effects are skipped otherwise.
		return Utils.onBlockDestroyed(stack, world, block, pos, living, 3) || super.func_179218_a(stack, world, block, pos, living);
	}
}

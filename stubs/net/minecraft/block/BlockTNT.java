// Stand-in for Minecraft 1.8's BlockTNT.
package net.minecraft.block;

import net.minecraft.block.properties.PropertyBool;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.BlockPos;
import net.minecraft.world.World;

public class BlockTNT extends Block {
	public static final PropertyBool field_176246_a = PropertyBool.func_177716_a("explode");

	public BlockTNT() {
		defaultState = defaultState.func_177226_a(field_176246_a, false);
	}

	/**
	 * Empty here; Minecraft spawns primed TNT on a server.
	 */
	public void func_180692_a(World world, BlockPos pos, IBlockState state, EntityLivingBase igniter) {}
}

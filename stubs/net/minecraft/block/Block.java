// Stand-in for Minecraft 1.8's Block.
package net.minecraft.block;

import java.util.HashMap;

import net.minecraft.block.state.BlockState;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.BlockPos;
import net.minecraft.world.Explosion;
import net.minecraft.world.World;

public class Block {
	protected IBlockState defaultState = new BlockState(this, new HashMap<>());
	private String name;

	public Block func_149663_c(String name) {
		this.name = name;
		return this;
	}

	public IBlockState func_176223_P() {
		return defaultState;
	}

	public void func_180652_a(World world, BlockPos pos, Explosion explosion) {}

	@Override
	public String toString() {
		return name;
	}
}

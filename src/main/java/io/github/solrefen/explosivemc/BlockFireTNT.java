package io.github.solrefen.explosivemc;

import net.minecraft.block.BlockTNT;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.BlockPos;
import net.minecraft.world.Explosion;
import net.minecraft.world.World;

public class BlockFireTNT extends BlockTNT {

	@Override
	public void func_180652_a(World world, BlockPos pos, Explosion explosion) {
		// The server spawns the primed entity; a client replaying the explosion does not.
		if (world.field_72995_K) {
			return;
		}
		EntityFireTNTPrimed entity = new EntityFireTNTPrimed(world, pos.func_177958_n()
				+ 0.5F, pos.func_177956_o() + 0.5F, pos.func_177952_p() + 0.5F,
				explosion.func_94613_c());
		// A chain-lit block gets a shorter, random fuse. With the entity's starting fuse of 80,
		// that is nextInt(20) + 10, so 10 to 29 ticks. The starting fuse must be at least 4, or
		// nextInt gets zero and throws.
		entity.field_70516_a = world.field_73012_v.nextInt(entity.field_70516_a / 4)
				+ entity.field_70516_a / 8;
		world.func_72838_d(entity);
	}

	@Override
	public void func_180692_a(World world, BlockPos pos, IBlockState state, EntityLivingBase igniter) {
		// Only ignites on the server, when the block state's explode flag is set. Otherwise the
		// block is just broken.
		if (!world.field_72995_K && (Boolean) state.func_177229_b(field_176246_a)) {
			EntityFireTNTPrimed entity = new EntityFireTNTPrimed(world, pos.func_177958_n()
					+ 0.5F, pos.func_177956_o() + 0.5F, pos.func_177952_p() + 0.5F, igniter);
			world.func_72838_d(entity);
			// The sound plays only on a lit ignition, not on a chain reaction.
			world.func_72956_a(entity, "game.tnt.primed", 1.0F, 1.0F);
		}
	}
}

// Stand-in for Minecraft 1.8's World: blocks, entities, sounds and explosions kept in lists.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.util.BlockPos;
import net.minecraftforge.event.ForgeEventFactory;

public class World {
	public final boolean field_72995_K;
	public final Random field_73012_v = new Random();
	public final List<EntityPlayer> field_73010_i = new ArrayList<>();
	public final List<Entity> field_72996_f = new ArrayList<>();
	public final Map<BlockPos, IBlockState> blocks = new LinkedHashMap<>();
	public final List<String> sounds = new ArrayList<>();
	public final List<Explosion> explosions = new ArrayList<>();

	public World(boolean isRemote) {
		field_72995_K = isRemote;
	}

	/**
	 * Adds only to the entity list, even for players; Minecraft also lists players separately and
	 * fires a join event.
	 */
	public boolean func_72838_d(Entity entity) {
		return field_72996_f.add(entity);
	}

	public void func_72956_a(Entity entity, String sound, float volume, float pitch) {
		sounds.add(sound);
	}

	public IBlockState func_180495_p(BlockPos pos) {
		IBlockState state = blocks.get(pos);
		return state == null ? Blocks.field_150350_a.func_176223_P() : state;
	}

	/**
	 * Always stores and returns true; Minecraft skips out-of-range positions and notifies
	 * neighbours.
	 */
	public boolean func_175656_a(BlockPos pos, IBlockState state) {
		blocks.put(pos, state);
		return true;
	}

	public Explosion func_72876_a(Entity entity, double x, double y, double z, float size, boolean smoking) {
		return func_72885_a(entity, x, y, z, size, false, smoking);
	}

	public Explosion func_72885_a(Entity entity, double x, double y, double z, float size, boolean flaming, boolean smoking) {
		Explosion explosion = new Explosion(this, entity, x, y, z, size, flaming, smoking);
		if (!ForgeEventFactory.onExplosionStart(this, explosion)) {
			explosion.func_77278_a();
			explosion.func_77279_a(true);
		}
		return explosion;
	}
}

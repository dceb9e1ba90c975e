// Stand-in for Minecraft 1.8's Explosion: blocks within its size, entities and pushes within twice it.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityTNTPrimed;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.util.BlockPos;
import net.minecraft.util.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.world.ExplosionEvent;

public class Explosion {
	public final World world;
	public final double field_77284_b, field_77285_c, field_77282_d;
	public final float field_77280_f;
	public final boolean field_77286_a, field_82755_b;
	public final Entity field_77283_e;
	private final List<BlockPos> affectedBlocks = new ArrayList<>();
	private final Map<EntityPlayer, Vec3> knockback = new HashMap<>();

	public Explosion(World world, Entity exploder, double x, double y, double z, float size, boolean flaming, boolean smoking) {
		this.world = world;
		field_77283_e = exploder;
		field_77284_b = x;
		field_77285_c = y;
		field_77282_d = z;
		field_77280_f = size;
		field_77286_a = flaming;
		field_82755_b = smoking;
		world.explosions.add(this);
	}

	public Explosion(World world, Entity exploder, double x, double y, double z, float size, List affectedBlocks) {
		this(world, exploder, x, y, z, size, false, true);
		this.affectedBlocks.addAll(affectedBlocks);
	}

	/**
	 * Blocks are picked by a plain sphere test rather than Minecraft's rays weakened by block
	 * resistance, and no entity is hurt here.
	 */
	public void func_77278_a() {
		for (Map.Entry<BlockPos, IBlockState> block : world.blocks.entrySet()) {
			BlockPos pos = block.getKey();
			double dx = pos.func_177958_n() + 0.5D - field_77284_b, dy = pos.func_177956_o() + 0.5D - field_77285_c, dz = pos.func_177952_p() + 0.5D - field_77282_d;
			if (block.getValue().func_177230_c() != Blocks.field_150350_a && dx * dx + dy * dy + dz * dz <= field_77280_f * field_77280_f) {
				affectedBlocks.add(pos);
			}
		}
		Set<Entity> near = new LinkedHashSet<>(world.field_73010_i);
		near.addAll(world.field_72996_f);
		near.remove(field_77283_e);
		List<Entity> caught = new ArrayList<>();
		for (Entity entity : near) {
			if (entity.func_70092_e(field_77284_b, field_77285_c, field_77282_d) <= 4 * field_77280_f * field_77280_f) {
				caught.add(entity);
			}
		}
		MinecraftForge.EVENT_BUS.post(new ExplosionEvent.Detonate(world, this, caught));
		for (Entity entity : caught) {
			if (entity instanceof EntityPlayer) {
				double distance = Math.sqrt(entity.func_70092_e(field_77284_b, field_77285_c, field_77282_d));
				// Falloff alone sets the push; Minecraft also multiplies it by the entity's
				// exposure to the blast.
				double scale = distance == 0 ? 0 : (1 - distance / (2 * field_77280_f)) / distance;
				knockback.put((EntityPlayer) entity, new Vec3((entity.field_70165_t - field_77284_b) * scale,
						(entity.field_70163_u - field_77285_c) * scale, (entity.field_70161_v - field_77282_d) * scale));
			}
		}
	}

	/**
	 * Ignores the particle flag and flaming; Minecraft also plays the sound, drops items and
	 * lights fires when flaming.
	 */
	public void func_77279_a(boolean spawnParticles) {
		if (field_82755_b) {
			for (BlockPos pos : affectedBlocks) {
				Block block = world.func_180495_p(pos).func_177230_c();
				world.func_175656_a(pos, Blocks.field_150350_a.func_176223_P());
				block.func_180652_a(world, pos, this);
			}
		}
	}

	public List<BlockPos> func_180343_e() {
		return affectedBlocks;
	}

	public void func_180342_d() {
		affectedBlocks.clear();
	}

	public Map<EntityPlayer, Vec3> func_77277_b() {
		return knockback;
	}

	public EntityLivingBase func_94613_c() {
		if (field_77283_e instanceof EntityTNTPrimed) {
			return ((EntityTNTPrimed) field_77283_e).func_94083_c();
		}
		return field_77283_e instanceof EntityLivingBase ? (EntityLivingBase) field_77283_e : null;
	}
}

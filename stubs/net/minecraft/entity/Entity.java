// Stand-in for Minecraft 1.8's Entity.
package net.minecraft.entity;

import net.minecraft.world.World;

public class Entity {
	public World field_70170_p;
	public double field_70165_t, field_70163_u, field_70161_v;
	public double field_70159_w, field_70181_x, field_70179_y;
	public float field_70131_O = 1.8F;
	public boolean field_70128_L;
	private int fireTicks;

	public Entity(World world) {
		field_70170_p = world;
	}

	public boolean func_70027_ad() {
		return fireTicks > 0;
	}

	public void func_70015_d(int seconds) {
		fireTicks = seconds * 20;
	}

	public double func_70092_e(double x, double y, double z) {
		double dx = field_70165_t - x, dy = field_70163_u - y, dz = field_70161_v - z;
		return dx * dx + dy * dy + dz * dz;
	}

	public void func_70107_b(double x, double y, double z) {
		field_70165_t = x;
		field_70163_u = y;
		field_70161_v = z;
	}

	public void func_70106_y() {
		field_70128_L = true;
	}

	/**
	 * Empty; Minecraft's tick also counts fire down.
	 */
	public void func_70071_h_() {}

	/**
	 * Fixed at 1 here; Minecraft reads the light.
	 */
	public float func_70013_c(float partialTicks) {
		return 1.0F;
	}
}

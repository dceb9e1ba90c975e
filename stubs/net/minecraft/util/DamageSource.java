// Stand-in for Minecraft 1.8's DamageSource.
package net.minecraft.util;

import net.minecraft.world.Explosion;

public class DamageSource {
	private boolean explosion;

	/**
	 * Drops the type name, which Minecraft keeps.
	 */
	public DamageSource(String type) {}

	public boolean func_94541_c() {
		return explosion;
	}

	public static DamageSource func_94539_a(Explosion explosion) {
		DamageSource source = new DamageSource("explosion");
		source.explosion = true;
		return source;
	}
}

/*
 * Primed TNT entity spawned by BlockFireTNT and registered in ExplosiveMC, whose blast replaces
 * the inherited one.
 */
package io.github.solrefen.explosivemc;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityTNTPrimed;
import net.minecraft.world.World;

public class EntityFireTNTPrimed extends EntityTNTPrimed {

	public EntityFireTNTPrimed(World world) {
		super(world);
	}

	public EntityFireTNTPrimed(World world, double x, double y, double z,
			EntityLivingBase placer) {
		super(world, x, y, z, placer);
	}

	@Override
	protected void func_70515_d() {
		// Strength 3, centred at half the entity's height, with both trailing explosion flags
		// true.
		field_70170_p.func_72885_a(this, field_70165_t, field_70163_u
				+ field_70131_O / 2.0F, field_70161_v, 3.0F, true, true);
	}
}

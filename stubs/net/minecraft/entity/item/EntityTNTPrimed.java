// Stand-in for Minecraft 1.8's EntityTNTPrimed.
package net.minecraft.entity.item;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.world.World;

public class EntityTNTPrimed extends Entity {
	public int field_70516_a = 80;
	private EntityLivingBase placer;

	public EntityTNTPrimed(World world) {
		super(world);
		field_70131_O = 0.98F;
	}

	public EntityTNTPrimed(World world, double x, double y, double z, EntityLivingBase placer) {
		this(world);
		func_70107_b(x, y, z);
		this.placer = placer;
	}

	@Override
	public void func_70071_h_() {
		if (field_70516_a-- <= 0) {
			func_70106_y();
			if (!field_70170_p.field_72995_K) {
				func_70515_d();
			}
		}
	}

	/**
	 * Empty here; Minecraft's version makes a size 4 explosion at the entity.
	 */
	protected void func_70515_d() {}

	public EntityLivingBase func_94083_c() {
		return placer;
	}
}

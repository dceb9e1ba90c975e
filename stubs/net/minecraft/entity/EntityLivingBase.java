// Stand-in for Minecraft 1.8's EntityLivingBase.
package net.minecraft.entity;

import net.minecraft.entity.ai.attributes.IAttribute;
import net.minecraft.entity.ai.attributes.IAttributeInstance;
import net.minecraft.entity.ai.attributes.ModifiableAttributeInstance;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class EntityLivingBase extends Entity {
	/**
	 * Only movement speed is registered here; Minecraft registers more attributes.
	 */
	private final IAttributeInstance movementSpeed = new ModifiableAttributeInstance(0.1D);

	public EntityLivingBase(World world) {
		super(world);
	}

	public IAttributeInstance func_110148_a(IAttribute attribute) {
		return attribute == SharedMonsterAttributes.field_111263_d ? movementSpeed : null;
	}

	public ItemStack func_70694_bm() {
		return null;
	}
}

// Stand-in for Minecraft 1.8's ItemStack.
package net.minecraft.item;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.nbt.NBTTagCompound;

public class ItemStack {
	public int field_77994_a = 1;
	private final Item item;
	private int damage;
	private NBTTagCompound tag;

	public ItemStack(Item item) {
		this.item = item;
	}

	public Item func_77973_b() {
		return item;
	}

	/**
	 * Only adds; Minecraft's version also checks durability and breaks worn-out stacks.
	 */
	public void func_77972_a(int amount, EntityLivingBase living) {
		damage += amount;
	}

	public int func_77952_i() {
		return damage;
	}

	public boolean func_77942_o() {
		return tag != null;
	}

	public void func_77982_d(NBTTagCompound tag) {
		this.tag = tag;
	}

	public NBTTagCompound func_77978_p() {
		return tag;
	}
}

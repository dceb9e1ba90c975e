/*
 * TNT armor keeps a fuse in its stack tag. ignite starts an 80-tick fuse on pieces lacking one,
 * and onArmorTick counts it down while worn. At 0 the server calls explode, which strips every
 * worn TNT piece and hands their summed TNT amounts to Utils.createExplosion.
 */
package io.github.solrefen.explosivemc;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

public class ItemTNTArmor extends ItemArmor {

	public static final String FUSE_KEY = "Fuse";

	public final int tntAmount;

	public ItemTNTArmor(int armorType, int tntAmount) {
		super(ExplosiveMC.tnt_armor_material, -1, armorType);
		this.tntAmount = tntAmount;
	}

	public static void explode(EntityPlayer player) {
		ItemStack[] armor = player.field_71071_by.field_70460_b;
		int tntAmount = 0;
		for (int i = 0; i < armor.length; i++) {
			ItemStack armorStack = armor[i];
			if (armorStack != null && armorStack.func_77973_b() instanceof ItemTNTArmor) {
				tntAmount += ((ItemTNTArmor) armorStack.func_77973_b()).tntAmount;
				armor[i] = null;
			}
		}
		if (tntAmount > 0) {
			Utils.createExplosion(player, tntAmount);
		}
	}

	public static void ignite(EntityPlayer player) {
		if (Utils.isTerrorist(player)) {
			player.field_70170_p.func_72956_a(player, "game.tnt.primed", 1F, 1F);
		}
		for (ItemStack armorStack : player.field_71071_by.field_70460_b) {
			ignite(armorStack);
		}
	}

	public static void ignite(ItemStack stack) {
		if (stack != null && stack.func_77973_b() instanceof ItemTNTArmor) {
			if (!stack.func_77942_o()) {
				stack.func_77982_d(new NBTTagCompound());
			}
			NBTTagCompound nbt = stack.func_77978_p();
			if (!nbt.func_74764_b(FUSE_KEY)) {
				// 4 * 20 ticks is four seconds; an existing fuse is left alone, so re-igniting
				// never delays the blast.
				nbt.func_74768_a(FUSE_KEY, 4 * 20);
			}
		}
	}

	@Override
	public void onArmorTick(World world, EntityPlayer player, ItemStack stack) {
		// While the wearer burns, each tick re-ignites the piece and replays the primed sound.
		if (player.func_70027_ad()) {
			ignite(stack);
			player.field_70170_p.func_72956_a(player, "game.tnt.primed", 1F, 1F);
		}
		NBTTagCompound nbt = stack.func_77978_p();
		if (nbt != null && nbt.func_74764_b(FUSE_KEY)) {
			int fuse = nbt.func_74762_e(FUSE_KEY);
			// Post-decrement tests the stored value, so the piece explodes once it reads 0, and
			// the tag is not rewritten then.
			if (fuse-- <= 0) {
				if (!world.field_72995_K) {
					explode(player);
				}
			} else {
				nbt.func_74768_a(FUSE_KEY, fuse);
			}
		}

	}

	@Override
	public String getArmorTexture(ItemStack stack, Entity entity, int slot, String type) {
		NBTTagCompound nbt = stack.func_77978_p();
		// Blinks in 5-tick steps: fuse 80 / 5 = 16 is even, so primed; 75 / 5 = 15 is odd, so
		// plain.
		String suffix = nbt != null && nbt.func_74764_b(FUSE_KEY)
				&& nbt.func_74762_e(FUSE_KEY) / 5 % 2 == 0 ? "_primed" : "";
		return String.format("explosivemc:textures/models/armor/tnt_layer_%d%s.png",
				slot == 2 ? 2 : 1, suffix);
	}
}

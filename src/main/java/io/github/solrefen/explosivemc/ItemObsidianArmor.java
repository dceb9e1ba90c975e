/*
 * Obsidian armor that, each tick it is worn, adds the speed modifier at its armor type's index in
 * ExplosiveMC.obsidian_modifiers, which ExplosiveMC strips at each player tick start.
 */
package io.github.solrefen.explosivemc;

import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class ItemObsidianArmor extends ItemArmor {

	public ItemObsidianArmor(int armorType) {
		super(ExplosiveMC.obsidian_material, -1, armorType);
	}

	@Override
	public void onArmorTick(World world, EntityPlayer player, ItemStack stack) {
		player.func_110148_a(SharedMonsterAttributes.field_111263_d)
			.func_111121_a(ExplosiveMC.obsidian_modifiers[field_77881_a]);
	}
}

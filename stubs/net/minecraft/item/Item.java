// Stand-in for Minecraft 1.8's Item, with Forge's additions.
package net.minecraft.item;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.BlockPos;
import net.minecraft.world.World;

public class Item {
	public static final Map<Block, Item> blockItems = new HashMap<>();
	private String name;

	public static Item func_150898_a(Block block) {
		return blockItems.get(block);
	}

	public Item func_77655_b(String name) {
		this.name = name;
		return this;
	}

	public float func_150893_a(ItemStack stack, Block block) {
		return 1.0F;
	}

	public boolean func_179218_a(ItemStack stack, World world, Block block, BlockPos pos, EntityLivingBase living) {
		return false;
	}

	public void onArmorTick(World world, EntityPlayer player, ItemStack stack) {}

	public String getArmorTexture(ItemStack stack, Entity entity, int slot, String type) {
		return null;
	}

	@Override
	public String toString() {
		return name;
	}

	public static class ToolMaterial {
		public final String name;
		public final int harvestLevel, maxUses, enchantability;
		public final float efficiency, damage;
		public ItemStack repairItem;

		public ToolMaterial(String name, int harvestLevel, int maxUses, float efficiency, float damage, int enchantability) {
			this.name = name;
			this.harvestLevel = harvestLevel;
			this.maxUses = maxUses;
			this.efficiency = efficiency;
			this.damage = damage;
			this.enchantability = enchantability;
		}

		/**
		 * Always sets the repair item; Forge's version throws once one is set or for a vanilla
		 * material.
		 */
		public ToolMaterial setRepairItem(ItemStack stack) {
			repairItem = stack;
			return this;
		}
	}
}

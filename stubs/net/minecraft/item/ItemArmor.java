// Stand-in for Minecraft 1.8's ItemArmor, with Forge's additions.
package net.minecraft.item;

public class ItemArmor extends Item {
	public final int field_77881_a;

	/**
	 * Keeps only the armor type; Minecraft's version also takes reduction and durability from the
	 * material.
	 */
	public ItemArmor(ArmorMaterial material, int renderIndex, int armorType) {
		field_77881_a = armorType;
	}

	public static class ArmorMaterial {
		public final String name, textureName;
		public final int durability, enchantability;
		public final int[] reductionAmounts;
		public Item customCraftingMaterial;

		public ArmorMaterial(String name, String textureName, int durability, int[] reductionAmounts, int enchantability) {
			this.name = name;
			this.textureName = textureName;
			this.durability = durability;
			this.reductionAmounts = reductionAmounts;
			this.enchantability = enchantability;
		}
	}
}

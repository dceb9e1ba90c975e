// Stand-in for Minecraft 1.8's IRecipe.
package net.minecraft.item.crafting;

public interface IRecipe {}

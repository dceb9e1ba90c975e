// Stand-in for Minecraft 1.8's ItemFlintAndSteel.
package net.minecraft.item;

public class ItemFlintAndSteel extends Item {}

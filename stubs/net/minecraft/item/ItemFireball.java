// Stand-in for Minecraft 1.8's ItemFireball.
package net.minecraft.item;

public class ItemFireball extends Item {}

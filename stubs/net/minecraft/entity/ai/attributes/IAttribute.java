// Stand-in for Minecraft 1.8's IAttribute.
package net.minecraft.entity.ai.attributes;

public interface IAttribute {}

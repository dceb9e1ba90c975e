// Stand-in for Minecraft 1.8's IStateMapper.
package net.minecraft.client.renderer.block.statemap;

public interface IStateMapper {}

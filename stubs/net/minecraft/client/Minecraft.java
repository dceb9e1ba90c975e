// Stand-in for Minecraft 1.8's Minecraft: the running client.
package net.minecraft.client;

import net.minecraft.client.renderer.BlockRendererDispatcher;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

public class Minecraft {
	private static Minecraft instance;
	public World field_71441_e;
	public EntityPlayer field_71439_g;
	private final RenderManager renderManager = new RenderManager();
	private final BlockRendererDispatcher blockRenderer = new BlockRendererDispatcher();

	public Minecraft(World world, EntityPlayer player) {
		field_71441_e = world;
		field_71439_g = player;
		instance = this;
	}

	public static Minecraft func_71410_x() {
		return instance;
	}

	public RenderManager func_175598_ae() {
		return renderManager;
	}

	public BlockRendererDispatcher func_175602_ab() {
		return blockRenderer;
	}
}

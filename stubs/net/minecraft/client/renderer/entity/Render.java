// Stand-in for Minecraft 1.8's Render.
package net.minecraft.client.renderer.entity;

import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

public abstract class Render {
	public final RenderManager renderManager;

	protected Render(RenderManager renderManager) {
		this.renderManager = renderManager;
	}

	public void func_76986_a(Entity entity, double x, double y, double z, float yaw, float partialTicks) {}

	protected abstract ResourceLocation func_110775_a(Entity entity);

	/**
	 * Binds nothing here; Minecraft also binds the texture.
	 */
	protected boolean func_180548_c(Entity entity) {
		return func_110775_a(entity) != null;
	}
}

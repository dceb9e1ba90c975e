/*
 * Draws a primed fire TNT entity as the fire TNT block's default state, textured from the block
 * atlas, inside the func_179094_E/func_179121_F bracket, before the base render runs.
 */
package io.github.solrefen.explosivemc;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.client.renderer.texture.TextureMap;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

/**
 * Draws primed fire TNT as the fire TNT block, centred on the entity.
 */
public class RenderFireTNTPrimed extends Render {

	public RenderFireTNTPrimed(RenderManager renderManager) {
		super(renderManager);
	}

	@Override
	public void func_76986_a(Entity entity, double x, double y, double z, float yaw, float partialTicks) {
		GlStateManager.func_179094_E();
		// Shifting x and z by -0.5 centres the one-block cube on the entity, while y is kept so
		// the block rests at the entity's height.
		GlStateManager.func_179109_b((float) x - 0.5F, (float) y, (float) z - 0.5F);
		func_180548_c(entity);
		Minecraft.func_71410_x().func_175602_ab().func_175016_a(ExplosiveMC.fire_tnt.func_176223_P(),
				entity.func_70013_c(partialTicks));
		GlStateManager.func_179121_F();
		super.func_76986_a(entity, x, y, z, yaw, partialTicks);
	}

	@Override
	protected ResourceLocation func_110775_a(Entity entity) {
		return TextureMap.field_110575_b;
	}
}

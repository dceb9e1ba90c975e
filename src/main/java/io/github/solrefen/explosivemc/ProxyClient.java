package io.github.solrefen.explosivemc;

import net.minecraft.block.BlockTNT;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.block.statemap.StateMap;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.client.resources.model.ModelResourceLocation;
import net.minecraft.item.Item;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.client.registry.RenderingRegistry;

/**
 * Client side: model bindings go in pre-init, the entity renderer goes in init.
 */
public class ProxyClient extends Proxy {
    // register the custom state mapper for fire tnt
    @Override
    public void preInit() {
        // the explode property is ignored when picking the model
        ModelLoader.setCustomStateMapper(ExplosiveMC.fire_tnt, new StateMap.Builder().func_178442_a(BlockTNT.field_176246_a).func_178441_a());
    }

    @Override
    public void init() {
        // register the renderer for primed fire tnt
        RenderManager renderManager = Minecraft.func_71410_x().func_175598_ae();
        // Init rather than pre-init, because the render manager is taken from the running client
        // instance.
        RenderingRegistry.registerEntityRenderingHandler(EntityFireTNTPrimed.class, new RenderFireTNTPrimed(renderManager));
    }

    @Override
    protected void setModelLocation(Item item, String name) {
        // Metadata 0 only, so each item gets a single inventory model named after its registry
        // name in the explosivemc domain.
        ModelLoader.setCustomModelResourceLocation(item, 0, new ModelResourceLocation("explosivemc:" + name, "inventory"));
    }
}

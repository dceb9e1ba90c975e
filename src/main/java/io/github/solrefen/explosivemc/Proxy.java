/*
 * Registers blocks and items with the game registry, and newExplosion builds explosions that Forge
 * handlers may cancel. The AndTexture helpers register first, then pass the item to the
 * setModelLocation hook, which subclasses override.
 */
package io.github.solrefen.explosivemc;

import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.item.Item;
import net.minecraft.world.Explosion;
import net.minecraft.world.World;
import net.minecraftforge.event.ForgeEventFactory;
import net.minecraftforge.fml.common.registry.GameRegistry;

public class Proxy {
    // called in pre-init to register things
    public void preInit() {}

    // called in init to register things
    public void init() {}

    /**
     * Empty in the base proxy, so the AndTexture helpers only register here; the client proxy
     * overrides it to bind an inventory model named after the item.
     */
    protected void setModelLocation(Item item, String name) {}

    // just like registerBlock but also updates the model location
    // of the block's item
    public final void registerBlockAndTexture(Block block, String name) {
        registerBlock(block, name);
        // The model is set on the block's item form, which is looked up only after the block is
        // registered.
        setModelLocation(Item.func_150898_a(block), name);
    }

    public final void registerBlock(Block block, String name) {
        GameRegistry.registerBlock(block, name);
    }

    public final void registerItemAndTexture(Item item, String name) {
        registerItem(item, name);
        setModelLocation(item, name);
    }

    public final void registerItem(Item item, String name) {
        GameRegistry.registerItem(item, name);
    }

    // creates a new explosion
    public Explosion newExplosion(World world, Entity entity, double x, double y, double z, float size, boolean flaming, boolean smoking)
    {
        Explosion explosion = new Explosion(world, entity, x, y, z, size, flaming, smoking);

        // A true result means a handler cancelled the explosion; it is returned without being run,
        // so callers always get an object even when nothing happens.
        if (ForgeEventFactory.onExplosionStart(world, explosion)){
            return explosion;
        }

        explosion.func_77278_a();
        // Passes true, while the server proxy passes false so that no particles are made there.
        explosion.func_77279_a(true);

        return explosion;
    }
}

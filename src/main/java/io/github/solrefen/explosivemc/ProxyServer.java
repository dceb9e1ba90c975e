package io.github.solrefen.explosivemc;

import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.util.Vec3;
import net.minecraft.world.Explosion;
import net.minecraft.world.World;
import net.minecraftforge.event.ForgeEventFactory;

/**
 * Server side: explosion effects are worked out once here, then the result is sent to nearby
 * players.
 */
public class ProxyServer extends Proxy {
    // creates a new explosion on the server
    // sends MessageExplosion to clients around the explosion with knockback amounts
    @Override
    public Explosion newExplosion(World world, Entity entity, double x, double y, double z, float size, boolean flaming, boolean smoking)
    {
        Explosion explosion = new Explosion(world, entity, x, y, z, size, flaming, smoking);

        if (ForgeEventFactory.onExplosionStart(world, explosion)){
            return explosion;
        }

        explosion.func_77278_a();
        // Particles are left to the clients, which rebuild the effect from the packet.
        explosion.func_77279_a(false); // no particles on the server

        // a non-smoking explosion destroys no blocks
        if (!smoking) {
            // Clearing the affected block list before the packet is built means clients also
            // remove no blocks.
            explosion.func_180342_d();
        }

        // send an explosion packet to each player in the explosion range
        for (EntityPlayer player : (List<EntityPlayer>) world.field_73010_i)
        {
            // Compares squared distances, so the reach is 64 blocks without taking a square root.
            if (player.func_70092_e(x, y, z) < 64.0D * 64.0D)
            {
                // Each player gets their own knockback vector; a player the blast did not push
                // gets null from the map.
                ExplosiveMC.networkWrapper.sendTo(new MessageExplosion(x, y, z, size, explosion.func_180343_e(), (Vec3) explosion.func_77277_b().get(player)), (EntityPlayerMP) player);
            }
        }

        return explosion;
    }
}

// Stand-in for Forge's ForgeEventFactory.
package net.minecraftforge.event;

import net.minecraft.world.Explosion;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.world.ExplosionEvent;

public class ForgeEventFactory {
	public static boolean onExplosionStart(World world, Explosion explosion) {
		return MinecraftForge.EVENT_BUS.post(new ExplosionEvent.Start(world, explosion));
	}
}

// Stand-in for Forge's ExplosionEvent.
package net.minecraftforge.event.world;

import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.world.Explosion;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.eventhandler.Event;

public class ExplosionEvent extends Event {
	public final World world;
	public final Explosion explosion;

	public ExplosionEvent(World world, Explosion explosion) {
		this.world = world;
		this.explosion = explosion;
	}

	public static class Start extends ExplosionEvent {
		public Start(World world, Explosion explosion) {
			super(world, explosion);
		}
	}

	public static class Detonate extends ExplosionEvent {
		private final List<Entity> entities;

		public Detonate(World world, Explosion explosion, List<Entity> entities) {
			super(world, explosion);
			this.entities = entities;
		}

		public List<Entity> getAffectedEntities() {
			return entities;
		}
	}
}

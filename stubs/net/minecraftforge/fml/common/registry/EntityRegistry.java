// Stand-in for Forge's EntityRegistry: keeps what it was given.
package net.minecraftforge.fml.common.registry;

import java.util.ArrayList;
import java.util.List;

public class EntityRegistry {
	public static final List<Object[]> entities = new ArrayList<>();

	public static void registerModEntity(Class entityClass, String name, int id, Object mod, int trackingRange, int updateFrequency, boolean sendsVelocityUpdates) {
		entities.add(new Object[] {entityClass, name, id, mod, trackingRange, updateFrequency, sendsVelocityUpdates});
	}
}

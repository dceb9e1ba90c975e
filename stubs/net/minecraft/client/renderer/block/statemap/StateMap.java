// Stand-in for Minecraft 1.8's StateMap: keeps the properties it ignores.
package net.minecraft.client.renderer.block.statemap;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.minecraft.block.properties.IProperty;

public class StateMap implements IStateMapper {
	public final List<IProperty> ignored;

	private StateMap(List<IProperty> ignored) {
		this.ignored = ignored;
	}

	@Override
	public String toString() {
		return "ignores " + ignored;
	}

	public static class Builder {
		private final List<IProperty> ignored = new ArrayList<>();

		public Builder func_178442_a(IProperty... properties) {
			ignored.addAll(Arrays.asList(properties));
			return this;
		}

		public StateMap func_178441_a() {
			return new StateMap(ignored);
		}
	}
}

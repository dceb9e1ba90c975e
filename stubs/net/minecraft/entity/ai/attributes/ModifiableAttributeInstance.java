// Stand-in for Minecraft 1.8's ModifiableAttributeInstance: operation 2 modifiers only.
package net.minecraft.entity.ai.attributes;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

public class ModifiableAttributeInstance implements IAttributeInstance {
	private final double baseValue;
	private final Map<UUID, AttributeModifier> modifiers = new LinkedHashMap<>();

	public ModifiableAttributeInstance(double baseValue) {
		this.baseValue = baseValue;
	}

	@Override
	public AttributeModifier func_111127_a(UUID id) {
		return modifiers.get(id);
	}

	@Override
	public void func_111124_b(AttributeModifier modifier) {
		modifiers.remove(modifier.func_111167_a());
	}

	@Override
	public void func_111121_a(AttributeModifier modifier) {
		if (modifiers.containsKey(modifier.func_111167_a())) {
			throw new IllegalArgumentException("Modifier is already applied on this attribute!");
		}
		modifiers.put(modifier.func_111167_a(), modifier);
	}

	/**
	 * Unlike Minecraft, the result is not clamped to the attribute's range.
	 */
	@Override
	public double func_111126_e() {
		double value = baseValue;
		for (AttributeModifier modifier : modifiers.values()) {
			if (modifier.func_111169_c() == 2) {
				value *= 1.0D + modifier.func_111164_d();
			}
		}
		return value;
	}
}

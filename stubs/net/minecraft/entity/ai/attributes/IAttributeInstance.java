// Stand-in for Minecraft 1.8's IAttributeInstance.
package net.minecraft.entity.ai.attributes;

import java.util.UUID;

public interface IAttributeInstance {
	AttributeModifier func_111127_a(UUID id);

	void func_111124_b(AttributeModifier modifier);

	void func_111121_a(AttributeModifier modifier);

	double func_111126_e();
}

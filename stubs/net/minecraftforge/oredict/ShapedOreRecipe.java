// Stand-in for Forge's ShapedOreRecipe: keeps its output (a Block or an Item) and inputs.
package net.minecraftforge.oredict;

import net.minecraft.item.crafting.IRecipe;

public class ShapedOreRecipe implements IRecipe {
	public final Object output;
	public final Object[] inputs;

	public ShapedOreRecipe(Object output, Object... inputs) {
		this.output = output;
		this.inputs = inputs;
	}
}

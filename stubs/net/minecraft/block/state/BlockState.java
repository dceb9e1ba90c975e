// Stand-in for Minecraft 1.8's block states: a block with its property values.
package net.minecraft.block.state;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.block.properties.IProperty;

public class BlockState implements IBlockState {
	private final Block block;
	private final Map<IProperty, Comparable> values;

	public BlockState(Block block, Map<IProperty, Comparable> values) {
		this.block = block;
		this.values = values;
	}

	@Override
	public Comparable func_177229_b(IProperty property) {
		return values.get(property);
	}

	@Override
	public IBlockState func_177226_a(IProperty property, Comparable value) {
		Map<IProperty, Comparable> changed = new HashMap<>(values);
		changed.put(property, value);
		return new BlockState(block, changed);
	}

	@Override
	public Block func_177230_c() {
		return block;
	}
}

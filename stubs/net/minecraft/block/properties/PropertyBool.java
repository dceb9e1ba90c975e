// Stand-in for Minecraft 1.8's PropertyBool.
package net.minecraft.block.properties;

public class PropertyBool implements IProperty {
	public final String name;

	private PropertyBool(String name) {
		this.name = name;
	}

	public static PropertyBool func_177716_a(String name) {
		return new PropertyBool(name);
	}

	@Override
	public String toString() {
		return name;
	}
}

// Stand-in for Minecraft 1.8's Items.
package net.minecraft.init;

import net.minecraft.item.Item;
import net.minecraft.item.ItemFireball;
import net.minecraft.item.ItemFlintAndSteel;

public class Items {
	public static final Item field_151016_H = new Item().func_77655_b("sulphur");
	public static final Item field_151059_bz = new ItemFireball().func_77655_b("fireball");
	public static final Item field_151033_d = new ItemFlintAndSteel().func_77655_b("flintAndSteel");
}

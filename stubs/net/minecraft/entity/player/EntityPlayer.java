// Stand-in for Minecraft 1.8's EntityPlayer.
package net.minecraft.entity.player;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.gameevent.TickEvent;

public class EntityPlayer extends EntityLivingBase {
	public final InventoryPlayer field_71071_by = new InventoryPlayer();

	public EntityPlayer(World world) {
		super(world);
	}

	@Override
	public ItemStack func_70694_bm() {
		return field_71071_by.field_70462_a[field_71071_by.field_70461_c];
	}

	/**
	 * Only clears the slot; Forge's version also posts a PlayerDestroyItemEvent for the lost
	 * stack.
	 */
	public void func_71028_bD() {
		field_71071_by.field_70462_a[field_71071_by.field_70461_c] = null;
	}

	@Override
	public void func_70071_h_() {
		FMLCommonHandler.instance().bus().post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, this));
		for (int i = 0; i < field_71071_by.field_70460_b.length; i++) {
			ItemStack stack = field_71071_by.field_70460_b[i];
			if (stack != null) {
				stack.func_77973_b().onArmorTick(field_70170_p, this, stack);
			}
		}
		FMLCommonHandler.instance().bus().post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, this));
	}
}

package io.github.solrefen.explosivemc;

import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.minecraft.util.BlockPos;
import net.minecraft.world.Explosion;
import net.minecraft.world.World;
import net.minecraftforge.common.util.EnumHelper;
import net.minecraftforge.fml.common.registry.GameRegistry;

/**
 * Static helpers shared by the mod's items, armor and recipes.
 */
public class Utils {
    // adds a new tool material to minecraft
    public static Item.ToolMaterial addToolMaterial(String name, int harvestLevel, int maxUses, float efficiency, float damage, int enchantability, Block repairItem)
    {
        // Both overloads narrow to the ItemStack form, so a block or item repairs as a plain
        // single-stack item.
        return addToolMaterial(name, harvestLevel, maxUses, efficiency, damage, enchantability, Item.func_150898_a(repairItem));
    }

    public static Item.ToolMaterial addToolMaterial(String name, int harvestLevel, int maxUses, float efficiency, float damage, int enchantability, Item repairItem)
    {
        return addToolMaterial(name, harvestLevel, maxUses, efficiency, damage, enchantability, new ItemStack(repairItem));
    }

    public static Item.ToolMaterial addToolMaterial(String name, int harvestLevel, int maxUses, float efficiency, float damage, int enchantability, ItemStack repairItem)
    {
        return EnumHelper.addToolMaterial(name, harvestLevel, maxUses, efficiency, damage, enchantability).setRepairItem(repairItem);
    }

    // adds a new armor material
    public static ItemArmor.ArmorMaterial addArmorMaterial(String name, int durability, int[] reductionAmounts, int enchantability, Block craftingMaterial)
    {
        return addArmorMaterial(name, durability, reductionAmounts, enchantability, Item.func_150898_a(craftingMaterial));
    }

    public static ItemArmor.ArmorMaterial addArmorMaterial(String name, int durability, int[] reductionAmounts, int enchantability, Item craftingMaterial)
    {
        // The texture name is built from the lowercased material name, for example "Fire" gives
        // "explosivemc:fire".
        ItemArmor.ArmorMaterial material = EnumHelper.addArmorMaterial(name, "explosivemc:" + name.toLowerCase(),
                durability, reductionAmounts, enchantability);

        // set the crafting material manually
        material.customCraftingMaterial = craftingMaterial;
        // The same name passed twice to the enum helper adds a second constant, so each name
        // should be registered once.
        return material;
    }

    // checks whether the player wears any tnt armor piece
    public static boolean isTerrorist(EntityPlayer player)
    {
        // Empty armor slots hold null and are skipped; any single ItemTNTArmor piece is enough to
        // return true.
        for (ItemStack armorStack : player.field_71071_by.field_70460_b) {
            if (armorStack != null) {
                if (armorStack.func_77973_b() instanceof ItemTNTArmor)
                    return true;
            }
        }
        return false;
    }

    // create an explosion centered at a entity
    // summons an explosion centered at the entity + the entity height / 2
    // size of the explosion is amount_of_tnt * 4
    public static Explosion createExplosion(Entity target, int tntAmount)
    {
        // The blast is raised by half the entity height, near its middle; for example, a 1.8 tall
        // entity is lifted 0.9.
        return createExplosion(target.field_70170_p, target.field_70165_t, target.field_70163_u + target.field_70131_O / 2F, target.field_70161_v, tntAmount);
    }

    // create an explosion, explosion size = amount of tnt to create * 4.0F
    public static Explosion createExplosion(World world, double x, double y, double z, int tntAmount)
    {
        // No exploding entity is passed and smoking is true, so blocks break; 2 tnt gives size
        // 8.0F.
        return ExplosiveMC.proxy.newExplosion(world, null, x, y, z, tntAmount * 4.0F, false, true);
    }

    // returns true if the tool was effective on the block
    // in that case an explosion is created at the block and the tool is damaged
    public static boolean onBlockDestroyed(ItemStack stack, World world, Block block, BlockPos pos, EntityLivingBase living, int tntAmount)
    {
        // A strength above 1.0F means the tool suits the block; a null stack or the base value
        // causes no blast.
        if (stack != null && stack.func_77973_b().func_150893_a(stack, block) > 1.0F)
        {
            // The integer block coordinates are used as given, so the centre is the block's corner
            // rather than its middle.
            createExplosion(world, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), tntAmount);
            // Each effective break costs 4 durability, not the usual 1.
            stack.func_77972_a(4, living);
            return true;
        }
        return false;
    }

    // adds a recipe for one output item
    public static void addRecipe(Block output, Object... params)
    {
        addRecipe(Item.func_150898_a(output), params);
    }

    // adds a recipe for one output item
    public static void addRecipe(Item output, Object... params)
    {
        // The output count is always one.
        GameRegistry.addRecipe(new ItemStack(output), params);
    }
}

// Plain stand-in of Minecraft 1.12.2's EnchantmentHelper (stubs/: the game can't be had here): the
// damage bonus of a stack's enchantments (its "ench" list of id and level) against a creature kind.
package net.minecraft.enchantment;

import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;

public class EnchantmentHelper {
    public static float func_152377_a(ItemStack stack, EnumCreatureAttribute creatureAttribute) {
        float modifier = 0.0F;
        if (!stack.func_190926_b()) {
            NBTTagList list = stack.func_77986_q();
            for (int i = 0; i < list.func_74745_c(); ++i) {
                NBTTagCompound entry = list.func_150305_b(i);
                Enchantment enchantment = Enchantment.func_185262_c(entry.func_74765_d("id"));
                if (enchantment != null) {
                    modifier += enchantment.func_152376_a(entry.func_74765_d("lvl"), creatureAttribute);
                }
            }
        }
        return modifier;
    }
}

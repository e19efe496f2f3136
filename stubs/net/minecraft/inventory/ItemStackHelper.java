// Plain stand-in of Minecraft 1.12.2's ItemStackHelper (stubs/: the game can't be had here): taking
// part of a listed stack, and filling a list of stacks from a compound's "Items" list (each entry a
// stack with its "Slot").
package net.minecraft.inventory;

import java.util.List;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.util.NonNullList;

public class ItemStackHelper {
    public static ItemStack func_188382_a(List<ItemStack> stacks, int index, int amount) {
        return index >= 0 && index < stacks.size() && !stacks.get(index).func_190926_b() && amount > 0 ? stacks.get(index).func_77979_a(amount) : ItemStack.field_190927_a;
    }

    public static void func_191283_b(NBTTagCompound tag, NonNullList<ItemStack> list) {
        NBTTagList items = tag.func_150295_c("Items", 10);
        for (int i = 0; i < items.func_74745_c(); ++i) {
            NBTTagCompound entry = items.func_150305_b(i);
            int j = entry.func_74771_c("Slot") & 255;
            if (j >= 0 && j < list.size()) {
                list.set(j, new ItemStack(entry));
            }
        }
    }
}

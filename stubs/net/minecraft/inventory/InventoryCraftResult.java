// Plain stand-in of Minecraft 1.12.2's InventoryCraftResult (stubs/: the game can't be had here): the
// one slot a crafting grid's result sits in.
package net.minecraft.inventory;

import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;

public class InventoryCraftResult implements IInventory {
    private final NonNullList<ItemStack> field_70467_a = NonNullList.func_191197_a(1, ItemStack.field_190927_a);

    @Override
    public int func_70302_i_() {
        return 1;
    }

    @Override
    public ItemStack func_70301_a(int index) {
        return this.field_70467_a.get(0);
    }

    @Override
    public ItemStack func_70298_a(int index, int count) {
        return ItemStackHelper.func_188382_a(this.field_70467_a, 0, Integer.MAX_VALUE);
    }

    @Override
    public void func_70299_a(int index, ItemStack stack) {
        this.field_70467_a.set(0, stack);
    }

    @Override
    public int func_70297_j_() {
        return 64;
    }

    @Override
    public void func_70296_d() {
    }
}

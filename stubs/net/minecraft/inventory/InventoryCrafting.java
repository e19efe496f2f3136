// Plain stand-in of Minecraft 1.12.2's InventoryCrafting (stubs/: the game can't be had here): a
// crafting grid; a change tells its container.
package net.minecraft.inventory;

import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;

/**
 * Keeps the width-by-height grid in one list that starts all empty; reading an index past the end
 * gives the empty stack instead of throwing.
 */
public class InventoryCrafting implements IInventory {
    private final NonNullList<ItemStack> field_70466_a;
    private final int field_70464_b;
    private final int field_174924_c;
    private final Container field_70465_c;

    public InventoryCrafting(Container eventHandlerIn, int width, int height) {
        this.field_70466_a = NonNullList.func_191197_a(width * height, ItemStack.field_190927_a);
        this.field_70465_c = eventHandlerIn;
        this.field_70464_b = width;
        this.field_174924_c = height;
    }

    @Override
    public int func_70302_i_() {
        return this.field_70466_a.size();
    }

    @Override
    public ItemStack func_70301_a(int index) {
        return index >= this.func_70302_i_() ? ItemStack.field_190927_a : this.field_70466_a.get(index);
    }

    @Override
    public ItemStack func_70298_a(int index, int count) {
        ItemStack itemstack = ItemStackHelper.func_188382_a(this.field_70466_a, index, count);
        if (!itemstack.func_190926_b()) {
            this.field_70465_c.func_75130_a(this);
        }
        return itemstack;
    }

    @Override
    public void func_70299_a(int index, ItemStack stack) {
        this.field_70466_a.set(index, stack);
        this.field_70465_c.func_75130_a(this);
    }

    @Override
    public int func_70297_j_() {
        return 64;
    }

    @Override
    public void func_70296_d() {
    }
}

// Plain stand-in of Minecraft 1.12.2's InventoryPlayer (stubs/: the game can't be had here): 36
// main slots (0-8 the hotbar), 4 armour slots, the off hand and the selected hotbar slot.
package net.minecraft.entity.player;

import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;

public class InventoryPlayer implements IInventory {
    public final NonNullList<ItemStack> field_70462_a = NonNullList.func_191197_a(36, ItemStack.field_190927_a);
    public final NonNullList<ItemStack> field_70460_b = NonNullList.func_191197_a(4, ItemStack.field_190927_a);
    public final NonNullList<ItemStack> field_184439_c = NonNullList.func_191197_a(1, ItemStack.field_190927_a);
    public int field_70461_c;
    public EntityPlayer field_70458_d;

    public InventoryPlayer(EntityPlayer playerIn) {
        this.field_70458_d = playerIn;
    }

    public ItemStack func_70448_g() {
        return func_184435_e(this.field_70461_c) ? this.field_70462_a.get(this.field_70461_c) : ItemStack.field_190927_a;
    }

    public static boolean func_184435_e(int index) {
        return index >= 0 && index < 9;
    }

    public void func_70455_b(InventoryPlayer playerInventory) {
        copySlots(playerInventory.field_70462_a, this.field_70462_a);
        copySlots(playerInventory.field_70460_b, this.field_70460_b);
        copySlots(playerInventory.field_184439_c, this.field_184439_c);
        this.field_70461_c = playerInventory.field_70461_c;
    }

    private static void copySlots(NonNullList<ItemStack> from, NonNullList<ItemStack> to) {
        for (int i = 0; i < to.size(); ++i) {
            to.set(i, from.get(i).func_77946_l());
        }
    }
}

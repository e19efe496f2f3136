// Plain stand-in of Minecraft 1.12.2's InventoryPlayer (stubs/: the game can't be had here): 36
// main slots (0-8 the hotbar), 4 armour slots, the off hand (numbered 0-35, 36-39, 40), the selected
// hotbar slot, and the stack on the cursor.
package net.minecraft.entity.player;

import java.util.Arrays;
import java.util.List;

import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.ItemStackHelper;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;

public class InventoryPlayer implements IInventory {
    public final NonNullList<ItemStack> field_70462_a = NonNullList.func_191197_a(36, ItemStack.field_190927_a);
    public final NonNullList<ItemStack> field_70460_b = NonNullList.func_191197_a(4, ItemStack.field_190927_a);
    public final NonNullList<ItemStack> field_184439_c = NonNullList.func_191197_a(1, ItemStack.field_190927_a);
    private final List<NonNullList<ItemStack>> field_184440_g = Arrays.asList(this.field_70462_a, this.field_70460_b, this.field_184439_c);
    public int field_70461_c;
    private ItemStack field_70457_g = ItemStack.field_190927_a;
    private int field_194017_h;
    public EntityPlayer field_70458_d;

    public InventoryPlayer(EntityPlayer playerIn) {
        this.field_70458_d = playerIn;
    }

    public ItemStack func_70448_g() {
        return func_184435_e(this.field_70461_c) ? this.field_70462_a.get(this.field_70461_c) : ItemStack.field_190927_a;
    }

    /** The stack at the index: 0-35 the main slots, 36-39 the armour, 40 the off hand; empty past them. */
    public ItemStack func_70301_a(int index) {
        for (NonNullList<ItemStack> list : this.field_184440_g) {
            if (index < list.size()) {
                return index < 0 ? ItemStack.field_190927_a : list.get(index);
            }
            index -= list.size();
        }
        return ItemStack.field_190927_a;
    }

    /** Puts the stack at the index (numbered as in getStackInSlot); an index past them is ignored. */
    public void func_70299_a(int index, ItemStack stack) {
        for (NonNullList<ItemStack> list : this.field_184440_g) {
            if (index < list.size()) {
                if (index >= 0) {
                    list.set(index, stack);
                }
                return;
            }
            index -= list.size();
        }
    }

    public int func_70302_i_() {
        return this.field_70462_a.size() + this.field_70460_b.size() + this.field_184439_c.size();
    }

    /** Takes up to count items out of the slot (numbered as in getStackInSlot). */
    public ItemStack func_70298_a(int index, int count) {
        List<ItemStack> list = null;
        for (NonNullList<ItemStack> inventory : this.field_184440_g) {
            if (index < inventory.size()) {
                list = inventory;
                break;
            }
            index -= inventory.size();
        }
        return list != null && index >= 0 && !list.get(index).func_190926_b() ? ItemStackHelper.func_188382_a(list, index, count) : ItemStack.field_190927_a;
    }

    public int func_70297_j_() {
        return 64;
    }

    public void func_70296_d() {
        ++this.field_194017_h;
    }

    /** The armour worn in the slot: 0 feet, 1 legs, 2 chest, 3 head. */
    public ItemStack func_70440_f(int slotIn) {
        return this.field_70460_b.get(slotIn);
    }

    /** The stack held on the cursor (in an open inventory screen). */
    public ItemStack func_70445_o() {
        return this.field_70457_g;
    }

    public void func_70437_b(ItemStack itemStackIn) {
        this.field_70457_g = itemStackIn;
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

// Plain stand-in of Minecraft 1.12.2's Slot (stubs/: the game can't be had here): one slot of an
// inventory as a container shows it, at its place on the screen; by default it takes any stack.
package net.minecraft.inventory;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

public class Slot {
    private final int field_75225_a;
    public final IInventory field_75224_c;
    public int field_75222_d;
    public int field_75223_e;
    public int field_75221_f;

    public Slot(IInventory inventoryIn, int index, int xPosition, int yPosition) {
        this.field_75224_c = inventoryIn;
        this.field_75225_a = index;
        this.field_75223_e = xPosition;
        this.field_75221_f = yPosition;
    }

    public ItemStack func_190901_a(EntityPlayer thePlayer, ItemStack stack) {
        this.func_75218_e();
        return stack;
    }

    public boolean func_75214_a(ItemStack stack) {
        return true;
    }

    public ItemStack func_75211_c() {
        return this.field_75224_c.func_70301_a(this.field_75225_a);
    }

    public boolean func_75216_d() {
        return !this.func_75211_c().func_190926_b();
    }

    public void func_75215_d(ItemStack stack) {
        this.field_75224_c.func_70299_a(this.field_75225_a, stack);
        this.func_75218_e();
    }

    public void func_75218_e() {
        this.field_75224_c.func_70296_d();
    }

    public int func_75219_a() {
        return this.field_75224_c.func_70297_j_();
    }

    public int func_178170_b(ItemStack stack) {
        return this.func_75219_a();
    }

    public ItemStack func_75209_a(int amount) {
        return this.field_75224_c.func_70298_a(this.field_75225_a, amount);
    }

    public boolean func_82869_a(EntityPlayer playerIn) {
        return true;
    }

    /** Forge: the index of the slot in its inventory. */
    public int getSlotIndex() {
        return this.field_75225_a;
    }
}

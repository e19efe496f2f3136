// Plain stand-in of Minecraft 1.12.2's TileEntityShulkerBox (stubs/: the game can't be had here):
// the 27 slots of a shulker box, read from a compound's "Items"; it opens the shulker box window.
package net.minecraft.tileentity;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.ContainerShulkerBox;
import net.minecraft.inventory.ItemStackHelper;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.NonNullList;

public class TileEntityShulkerBox extends TileEntityLockableLoot {
    private NonNullList<ItemStack> field_190596_f = NonNullList.func_191197_a(27, ItemStack.field_190927_a);

    public TileEntityShulkerBox() {
    }

    @Override
    public int func_70302_i_() {
        return this.field_190596_f.size();
    }

    @Override
    public int func_70297_j_() {
        return 64;
    }

    @Override
    public String func_174875_k() {
        return "minecraft:shulker_box";
    }

    @Override
    public Container func_174876_a(InventoryPlayer playerInventory, EntityPlayer playerIn) {
        return new ContainerShulkerBox(playerInventory, this, playerIn);
    }

    /** Empties the box, then fills it from the compound's "Items" (unless the compound names a loot table). */
    public void func_190586_e(NBTTagCompound compound) {
        this.field_190596_f = NonNullList.func_191197_a(this.func_70302_i_(), ItemStack.field_190927_a);
        if (!this.func_184283_b(compound) && compound.func_150297_b("Items", 9)) {
            ItemStackHelper.func_191283_b(compound, this.field_190596_f);
        }
    }

    @Override
    protected NonNullList<ItemStack> func_190576_q() {
        return this.field_190596_f;
    }
}

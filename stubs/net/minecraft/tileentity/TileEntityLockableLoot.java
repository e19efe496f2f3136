// Plain stand-in of Minecraft 1.12.2's TileEntityLockableLoot (stubs/: the game can't be had here): a
// container block whose slots are its list of items (or a loot table still to be rolled).
package net.minecraft.tileentity;

import net.minecraft.inventory.ItemStackHelper;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.NonNullList;

public abstract class TileEntityLockableLoot extends TileEntityLockable {
    protected ResourceLocation field_184284_m;

    /** Reads a loot table name if the compound has one (then the contents come from the loot, not the compound). */
    protected boolean func_184283_b(NBTTagCompound compound) {
        if (compound.func_150297_b("LootTable", 8)) {
            this.field_184284_m = new ResourceLocation(compound.func_74779_i("LootTable"));
            return true;
        }
        return false;
    }
    protected abstract NonNullList<ItemStack> func_190576_q();

    @Override
    public ItemStack func_70301_a(int index) {
        return this.func_190576_q().get(index);
    }

    @Override
    public ItemStack func_70298_a(int index, int count) {
        ItemStack itemstack = ItemStackHelper.func_188382_a(this.func_190576_q(), index, count);
        if (!itemstack.func_190926_b()) {
            this.func_70296_d();
        }
        return itemstack;
    }

    @Override
    public void func_70299_a(int index, ItemStack stack) {
        this.func_190576_q().set(index, stack);
        if (stack.func_190916_E() > this.func_70297_j_()) {
            stack.func_190920_e(this.func_70297_j_());
        }
        this.func_70296_d();
    }
}

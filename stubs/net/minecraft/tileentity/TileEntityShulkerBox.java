// Plain stand-in of Minecraft 1.12.2's TileEntityShulkerBox (stubs/: the game can't be had here):
// the 27 slots of a shulker box.
package net.minecraft.tileentity;

import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;

public class TileEntityShulkerBox extends TileEntityLockableLoot {
    private NonNullList<ItemStack> field_190596_f = NonNullList.func_191197_a(27, ItemStack.field_190927_a);

    public TileEntityShulkerBox() {
    }
}

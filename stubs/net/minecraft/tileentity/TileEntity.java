// Plain stand-in of Minecraft 1.12.2's TileEntity (stubs/: the game can't be had here): the extra
// state of a block (a chest's contents, ...) in its world; a change marks it dirty.
package net.minecraft.tileentity;

import net.minecraft.world.World;

public abstract class TileEntity {
    protected World field_145850_b;

    public void func_145834_a(World worldIn) {
        this.field_145850_b = worldIn;
    }

    public void func_70296_d() {
    }
}

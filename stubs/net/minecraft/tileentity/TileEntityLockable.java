// Plain stand-in of Minecraft 1.12.2's TileEntityLockable (stubs/: the game can't be had here).
package net.minecraft.tileentity;

import net.minecraft.world.ILockableContainer;

public abstract class TileEntityLockable extends TileEntity implements ILockableContainer {
}

// Plain stand-in of Minecraft 1.12.2's TileEntityLockableLoot (stubs/: the game can't be had here).
package net.minecraft.tileentity;

public abstract class TileEntityLockableLoot extends TileEntityLockable {
}

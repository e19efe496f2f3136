// Plain stand-in of Minecraft 1.12.2's TileEntitySpecialRenderer (stubs/: the game can't be had here):
// what draws a kind of block entity.
package net.minecraft.client.renderer.tileentity;

import net.minecraft.tileentity.TileEntity;

public abstract class TileEntitySpecialRenderer<T extends TileEntity> {
}

// Plain stand-in of Minecraft 1.12.2's IBlockState (stubs/: the game can't be had here).
package net.minecraft.block.state;

import net.minecraft.block.Block;

public interface IBlockState extends IBlockProperties {
    Block func_177230_c();
}

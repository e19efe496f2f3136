// Plain stand-in of Minecraft 1.12.2's IBlockAccess (stubs/: the game can't be had here).
package net.minecraft.world;

import net.minecraft.block.state.IBlockState;
import net.minecraft.util.math.BlockPos;

public interface IBlockAccess {
    IBlockState func_180495_p(BlockPos pos);
}

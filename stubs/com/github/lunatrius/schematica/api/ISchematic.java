// Plain stand-in of Schematica's ISchematic (stubs/: Schematica can't be had here).
package com.github.lunatrius.schematica.api;

import net.minecraft.block.state.IBlockState;
import net.minecraft.util.math.BlockPos;

public interface ISchematic {
    IBlockState getBlockState(BlockPos pos);

    int getWidth();

    int getLength();

    int getHeight();
}

// Plain stand-in of Minecraft 1.12.2's Block (stubs/: the game can't be had here).
package net.minecraft.block;

import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class Block {
    private final IBlockState defaultState = new BlockStateContainer.StateImplementation(this);

    protected Block() {
    }

    public final IBlockState func_176223_P() {
        return this.defaultState;
    }

    /** A block event (World.addBlockEvent) reaching the block; true when the block took it. */
    public boolean func_189539_a(IBlockState state, World worldIn, BlockPos pos, int id, int param) {
        return false;
    }
}

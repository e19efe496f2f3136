// Plain stand-in of Minecraft 1.12.2's Block (stubs/: the game can't be had here): a material, a
// slipperiness and one default state.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class Block {
    protected final Material field_149764_J;
    public float field_149765_K = 0.6F;
    private final IBlockState defaultState = new BlockStateContainer.StateImplementation(this);

    public Block(Material materialIn) {
        this.field_149764_J = materialIn;
    }

    public final IBlockState func_176223_P() {
        return this.defaultState;
    }

    /** A block event (World.addBlockEvent) reaching the block; true when the block took it. */
    public boolean func_189539_a(IBlockState state, World worldIn, BlockPos pos, int id, int param) {
        return false;
    }
}

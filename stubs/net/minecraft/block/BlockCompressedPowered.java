// Plain stand-in of Minecraft 1.12.2's BlockCompressedPowered (stubs/: the game can't be had here): the
// block of redstone, a full block that powers what is next to it.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;

public class BlockCompressedPowered extends Block {
    public BlockCompressedPowered(Material materialIn) {
        super(materialIn);
    }

    @Override
    public boolean func_149744_f(IBlockState state) {
        return true;
    }
}

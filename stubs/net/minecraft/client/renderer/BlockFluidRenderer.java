// Plain stand-in of Minecraft 1.12.2's BlockFluidRenderer (stubs/: the game can't be had here): a
// liquid block's faces toward anything but the same liquid, flat and untextured; the top face is an
// eighth below the block's top.
package net.minecraft.client.renderer;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;

public class BlockFluidRenderer {
    public boolean func_178270_a(IBlockAccess blockAccess, IBlockState blockStateIn, BlockPos blockPosIn, BufferBuilder bufferBuilderIn) {
        Material material = blockStateIn.func_185904_a();
        int color = material == Material.field_151586_h ? 0x3F76E4 : 0xFF6A00;
        boolean rendered = false;
        for (EnumFacing facing : EnumFacing.values()) {
            if (blockAccess.func_180495_p(blockPosIn.func_177972_a(facing)).func_185904_a() != material) {
                BlockRendererDispatcher.face(bufferBuilderIn, blockPosIn, facing, 0.875D, color);
                rendered = true;
            }
        }
        return rendered;
    }
}

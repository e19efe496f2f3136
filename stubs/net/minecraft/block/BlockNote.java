// Plain stand-in of Minecraft 1.12.2's BlockNote (stubs/: the game can't be had here): it takes a
// note (instrument id, pitch 0-24) and, having no sound device, plays it silently.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class BlockNote extends BlockContainer {
    private static final int INSTRUMENTS = 10;

    public BlockNote() {
        super(Material.field_151575_d);
    }

    @Override
    public boolean func_189539_a(IBlockState state, World worldIn, BlockPos pos, int id, int param) {
        return id >= 0 && id < INSTRUMENTS && param >= 0 && param <= 24;
    }
}

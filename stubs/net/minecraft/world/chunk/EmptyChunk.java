// Plain stand-in of Minecraft 1.12.2's EmptyChunk (stubs/: the game can't be had here): the chunk a
// client world answers for a place whose chunk it has not loaded.
package net.minecraft.world.chunk;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.EnumSkyBlock;
import net.minecraft.world.World;

public class EmptyChunk extends Chunk {
    public EmptyChunk(World worldIn, int x, int z) {
        super(worldIn, x, z);
    }

    @Override
    public boolean func_76621_g() {
        return true;
    }

    @Override
    public int func_177413_a(EnumSkyBlock type, BlockPos pos) {
        return type.field_77198_c;
    }

    @Override
    public int func_177443_a(BlockPos pos, int amount) {
        return 0;
    }
}

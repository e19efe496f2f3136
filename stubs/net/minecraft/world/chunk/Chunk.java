// Plain stand-in of Minecraft 1.12.2's Chunk (stubs/: the game can't be had here): a 16x16 column
// of the world at chunk coordinates x, z, with its light levels (the default level of each kind
// where none was stored) and its biomes (from the biome provider).
package net.minecraft.world.chunk;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Biomes;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.EnumSkyBlock;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.BiomeProvider;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.world.ChunkEvent;

public class Chunk {
    private final World field_76637_e;
    public final int field_76635_g;
    public final int field_76647_h;
    private final Map<BlockPos, int[]> light = new HashMap<>();
    private long field_111204_q;
    /** The blocks of a chunk made apart from the world (a generator's); null for a chunk of the world. */
    public Map<BlockPos, IBlockState> blocks;

    public Chunk(World worldIn, int x, int z) {
        this.field_76637_e = worldIn;
        this.field_76635_g = x;
        this.field_76647_h = z;
    }

    /** The block at x, y, z within the chunk: its own, or else the world's there; air where none is set. */
    public IBlockState func_186032_a(int x, int y, int z) {
        BlockPos pos = new BlockPos((this.field_76635_g << 4) + x, y, (this.field_76647_h << 4) + z);
        if (this.blocks != null) {
            IBlockState state = this.blocks.get(pos);
            return state == null ? Blocks.field_150350_a.func_176223_P() : state;
        }
        return this.field_76637_e.func_180495_p(pos);
    }

    public void func_76623_d() {
        MinecraftForge.EVENT_BUS.post(new ChunkEvent.Unload(this));
    }

    public World func_177412_p() {
        return this.field_76637_e;
    }

    public boolean func_76621_g() {
        return false;
    }

    public Biome func_177411_a(BlockPos pos, BiomeProvider provider) {
        return provider.func_180300_a(pos, Biomes.field_76772_c);
    }

    public int func_177413_a(EnumSkyBlock type, BlockPos pos) {
        int[] levels = this.light.get(pos);
        return levels == null ? type.field_77198_c : levels[type.ordinal()];
    }

    /** The brighter of the sky light less the amount and the block light. */
    public int func_177443_a(BlockPos pos, int amount) {
        int sky = this.func_177413_a(EnumSkyBlock.SKY, pos) - amount;
        int block = this.func_177413_a(EnumSkyBlock.BLOCK, pos);
        return Math.max(sky, block);
    }

    public long func_177416_w() {
        return this.field_111204_q;
    }
}

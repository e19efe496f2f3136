// Plain stand-in of Minecraft 1.12.2's ChunkGeneratorFlat (stubs/: the game can't be had here): it
// makes chunks of flat layers; whatever the preset, the stand-in's only layer is a bedrock floor.
package net.minecraft.world.gen;

import java.util.Random;

import java.util.HashMap;

import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.chunk.Chunk;

public class ChunkGeneratorFlat {
    private final World field_73163_a;
    private final Random field_73161_b;
    private final String preset;

    public ChunkGeneratorFlat(World worldIn, long seed, boolean generateStructures, String flatGeneratorSettings) {
        this.field_73163_a = worldIn;
        this.field_73161_b = new Random(seed);
        this.preset = flatGeneratorSettings;
    }

    public Chunk func_185932_a(int x, int z) {
        Chunk chunk = new Chunk(this.field_73163_a, x, z);
        chunk.blocks = new HashMap<>();
        for (int i = 0; i < 16; ++i) {
            for (int j = 0; j < 16; ++j) {
                chunk.blocks.put(new BlockPos((x << 4) + i, 0, (z << 4) + j), Blocks.field_150357_h.func_176223_P());
            }
        }
        return chunk;
    }
}

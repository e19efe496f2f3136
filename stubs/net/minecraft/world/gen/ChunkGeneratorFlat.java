// Plain stand-in of Minecraft 1.12.2's ChunkGeneratorFlat (stubs/: the game can't be had here).
package net.minecraft.world.gen;

import java.util.Random;

import net.minecraft.world.World;

public class ChunkGeneratorFlat {
    private final World field_73163_a;
    private final Random field_73161_b;
    private final String preset;

    public ChunkGeneratorFlat(World worldIn, long seed, boolean generateStructures, String flatGeneratorSettings) {
        this.field_73163_a = worldIn;
        this.field_73161_b = new Random(seed);
        this.preset = flatGeneratorSettings;
    }
}

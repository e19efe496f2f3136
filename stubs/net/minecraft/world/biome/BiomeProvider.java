// Plain stand-in of Minecraft 1.12.2's BiomeProvider (stubs/: the game can't be had here): there is
// no world generation here, so every place has the default biome asked for.
package net.minecraft.world.biome;

import net.minecraft.init.Biomes;
import net.minecraft.util.math.BlockPos;

public class BiomeProvider {

    public Biome func_180300_a(BlockPos pos, Biome defaultBiome) {
        return defaultBiome == null ? Biomes.field_76772_c : defaultBiome;
    }
}

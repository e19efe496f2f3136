// Plain stand-in of Minecraft 1.12.2's Biomes (stubs/: the game can't be had here).
package net.minecraft.init;

import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.BiomePlains;

public class Biomes {
    public static final Biome field_76772_c = new BiomePlains(false, new Biome.BiomeProperties("Plains"));
}

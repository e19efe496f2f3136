// Plain stand-in of Minecraft 1.12.2's BiomePlains (stubs/: the game can't be had here).
package net.minecraft.world.biome;

public class BiomePlains extends Biome {
    public BiomePlains(boolean isSunflowerVariant, Biome.BiomeProperties properties) {
        super(properties);
    }
}

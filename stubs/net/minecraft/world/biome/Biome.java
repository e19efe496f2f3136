// Plain stand-in of Minecraft 1.12.2's Biome (stubs/: the game can't be had here): a biome by name.
package net.minecraft.world.biome;

public abstract class Biome {
    private final String field_76791_y;

    protected Biome(Biome.BiomeProperties properties) {
        this.field_76791_y = properties.field_185412_a;
    }

    public String func_185359_l() {
        return this.field_76791_y;
    }

    public static class BiomeProperties {
        private final String field_185412_a;

        public BiomeProperties(String nameIn) {
            this.field_185412_a = nameIn;
        }
    }
}

// Plain stand-in of Minecraft 1.12.2's WorldProvider (stubs/: the game can't be had here): the
// dimension's biome provider, moon phases and whether it has a sky (and so weather).
package net.minecraft.world;

import net.minecraft.world.biome.BiomeProvider;

public abstract class WorldProvider {
    public static final float[] field_111203_a = new float[] {1.0F, 0.75F, 0.5F, 0.25F, 0.0F, 0.25F, 0.5F, 0.75F};
    protected BiomeProvider field_76578_c = new BiomeProvider();
    protected boolean field_191067_f = true;

    public boolean func_191066_m() {
        return this.field_191067_f;
    }

    public int func_76559_b(long worldTime) {
        return (int) (worldTime / 24000L % 8L + 8L) % 8;
    }

    public BiomeProvider func_177499_m() {
        return this.field_76578_c;
    }
}

// Plain stand-in of Minecraft 1.12.2's WorldInfo (stubs/: the game can't be had here): the world's
// difficulty, weather and seed.
package net.minecraft.world.storage;

import net.minecraft.world.EnumDifficulty;
import net.minecraft.world.WorldSettings;

public class WorldInfo {
    private EnumDifficulty field_176158_z = EnumDifficulty.NORMAL;
    private long field_76100_a;

    private boolean field_76104_m;
    private boolean field_76102_o;

    public WorldInfo() {
    }

    /**
     * Keeps only the seed and ignores the name, unlike the game, which also stores the name.
     */
    public WorldInfo(WorldSettings settings, String name) {
        this.field_76100_a = settings.func_77160_d();
    }

    public long func_76063_b() {
        return this.field_76100_a;
    }

    public boolean func_76059_o() {
        return this.field_76104_m;
    }

    public void func_76084_b(boolean isRaining) {
        this.field_76104_m = isRaining;
    }

    public boolean func_76061_m() {
        return this.field_76102_o;
    }

    public EnumDifficulty func_176130_y() {
        return this.field_176158_z;
    }

    public void func_176144_a(EnumDifficulty newDifficulty) {
        this.field_176158_z = newDifficulty;
    }
}

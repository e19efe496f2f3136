// Plain stand-in of Minecraft 1.12.2's WorldSettings (stubs/: the game can't be had here).
package net.minecraft.world;

public final class WorldSettings {
    private final long field_77174_a;
    private final GameType field_77172_b;
    private final boolean field_77173_c;
    private final boolean field_77170_d;
    private final WorldType field_77171_e;

    /**
     * Keeps every setting but, unlike the game, offers only the seed back.
     */
    public WorldSettings(long seedIn, GameType gameType, boolean enableMapFeatures, boolean hardcoreMode, WorldType worldTypeIn) {
        this.field_77174_a = seedIn;
        this.field_77172_b = gameType;
        this.field_77173_c = enableMapFeatures;
        this.field_77170_d = hardcoreMode;
        this.field_77171_e = worldTypeIn;
    }

    public long func_77160_d() {
        return this.field_77174_a;
    }
}

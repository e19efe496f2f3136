// Plain stand-in of Minecraft 1.12.2's Potion (stubs/: the game can't be had here).
package net.minecraft.potion;

public class Potion {
    private final boolean field_76418_K;
    private final int field_76414_N;

    protected Potion(boolean isBadEffectIn, int liquidColorIn) {
        this.field_76418_K = isBadEffectIn;
        this.field_76414_N = liquidColorIn;
    }
}

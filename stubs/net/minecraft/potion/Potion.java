// Plain stand-in of Minecraft 1.12.2's Potion (stubs/: the game can't be had here), with its registry
// by id (only the potions the code names).
package net.minecraft.potion;

import java.util.HashMap;
import java.util.Map;

public class Potion {
    private static final Map<Integer, Potion> field_188414_b = new HashMap<>();
    private final boolean field_76418_K;
    private final int field_76414_N;

    static {
        field_188414_b.put(16, new Potion(false, 2039713));
    }

    protected Potion(boolean isBadEffectIn, int liquidColorIn) {
        this.field_76418_K = isBadEffectIn;
        this.field_76414_N = liquidColorIn;
    }

    public static Potion func_188412_a(int potionID) {
        return field_188414_b.get(potionID);
    }
}

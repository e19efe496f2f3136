// Plain stand-in of Minecraft 1.12.2's DifficultyInstance (stubs/: the game can't be had here): the
// local difficulty, from the world's difficulty, its age, the time the chunk was lived in and the
// moon phase, as the game reckons it.
package net.minecraft.world;

import net.minecraft.util.math.MathHelper;

public class DifficultyInstance {
    private final EnumDifficulty field_180172_a;
    private final float field_180171_b;

    public DifficultyInstance(EnumDifficulty worldDifficulty, long worldTime, long chunkInhabitedTime, float moonPhaseFactor) {
        this.field_180172_a = worldDifficulty;
        this.field_180171_b = this.func_180169_a(worldDifficulty, worldTime, chunkInhabitedTime, moonPhaseFactor);
    }

    public float func_180168_b() {
        return this.field_180171_b;
    }

    public float func_180170_c() {
        if (this.field_180171_b < 2.0F) {
            return 0.0F;
        }
        return this.field_180171_b > 4.0F ? 1.0F : (this.field_180171_b - 2.0F) / 2.0F;
    }

    private float func_180169_a(EnumDifficulty difficulty, long worldTime, long chunkInhabitedTime, float moonPhaseFactor) {
        if (difficulty == EnumDifficulty.PEACEFUL) {
            return 0.0F;
        }
        boolean hard = difficulty == EnumDifficulty.HARD;
        float f = 0.75F;
        float f1 = MathHelper.func_76131_a(((float) worldTime + -72000.0F) / 1440000.0F, 0.0F, 1.0F) * 0.25F;
        f = f + f1;
        float f2 = 0.0F;
        f2 = f2 + MathHelper.func_76131_a((float) chunkInhabitedTime / 3600000.0F, 0.0F, 1.0F) * (hard ? 1.0F : 0.75F);
        f2 = f2 + MathHelper.func_76131_a(moonPhaseFactor * 0.25F, 0.0F, f1);
        if (difficulty == EnumDifficulty.EASY) {
            f2 *= 0.5F;
        }
        f = f + f2;
        return (float) difficulty.func_151525_a() * f;
    }
}

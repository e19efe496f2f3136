// Plain stand-in of Minecraft 1.12.2's PotionEffect (stubs/: the game can't be had here): a potion
// for a number of ticks at an amplifier.
package net.minecraft.potion;

import net.minecraft.entity.EntityLivingBase;

public class PotionEffect {
    private final Potion field_188420_b;
    private int field_76460_b;
    private int field_76461_c;
    private boolean field_100013_f;

    public PotionEffect(Potion potionIn, int durationIn) {
        this(potionIn, durationIn, 0);
    }

    public PotionEffect(Potion potionIn, int durationIn, int amplifierIn) {
        this.field_188420_b = potionIn;
        this.field_76460_b = durationIn;
        this.field_76461_c = amplifierIn;
    }

    public int func_76459_b() {
        return this.field_76460_b;
    }

    public boolean func_100011_g() {
        return this.field_100013_f;
    }

    public void func_100012_b(boolean maxDuration) {
        this.field_100013_f = maxDuration;
    }

    public Potion func_188419_a() {
        return this.field_188420_b;
    }

    /** Runs the effect down a tick; false once it is over. */
    public boolean func_76455_a(EntityLivingBase entityIn) {
        if (this.field_76460_b > 0) {
            this.func_76454_e();
        }
        return this.field_76460_b > 0;
    }

    private int func_76454_e() {
        return --this.field_76460_b;
    }
}

// Plain stand-in of Minecraft 1.12.2's PotionEffect (stubs/: the game can't be had here): a potion
// for a number of ticks at an amplifier.
package net.minecraft.potion;

import net.minecraft.entity.EntityLivingBase;

public class PotionEffect {
    private final Potion field_188420_b;
    private int field_76460_b;
    private int field_76461_c;

    public PotionEffect(Potion potionIn, int durationIn) {
        this(potionIn, durationIn, 0);
    }

    public PotionEffect(Potion potionIn, int durationIn, int amplifierIn) {
        this.field_188420_b = potionIn;
        this.field_76460_b = durationIn;
        this.field_76461_c = amplifierIn;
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

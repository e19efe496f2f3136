// Plain stand-in of Minecraft 1.12.2's SoundType (stubs/: the game can't be had here): the volume,
// pitch and sounds of a kind of block (breaking, stepping, placing, hitting, falling on it).
package net.minecraft.block;

import net.minecraft.init.SoundEvents;
import net.minecraft.util.SoundEvent;

public class SoundType {
    /**
     * The game's class has more sound types than these seven constants.
     */
    public static final SoundType field_185848_a = new SoundType(1.0F, 1.0F, SoundEvents.field_187881_gQ, SoundEvents.field_187897_gY, SoundEvents.field_187891_gV, SoundEvents.field_187889_gU, SoundEvents.field_187887_gT);
    public static final SoundType field_185849_b = new SoundType(1.0F, 1.0F, SoundEvents.field_187581_bW, SoundEvents.field_187668_ca, SoundEvents.field_187587_bZ, SoundEvents.field_187585_bY, SoundEvents.field_187583_bX);
    public static final SoundType field_185851_d = new SoundType(1.0F, 1.0F, SoundEvents.field_187835_fT, SoundEvents.field_187902_gb, SoundEvents.field_187845_fY, SoundEvents.field_187843_fX, SoundEvents.field_187841_fW);
    public static final SoundType field_185852_e = new SoundType(1.0F, 1.5F, SoundEvents.field_187766_dk, SoundEvents.field_187778_dq, SoundEvents.field_187772_dn, SoundEvents.field_187770_dm, SoundEvents.field_187768_dl);
    public static final SoundType field_185853_f = new SoundType(1.0F, 1.0F, SoundEvents.field_187561_bM, SoundEvents.field_187569_bQ, SoundEvents.field_187567_bP, SoundEvents.field_187565_bO, SoundEvents.field_187563_bN);
    public static final SoundType field_185854_g = new SoundType(1.0F, 1.0F, SoundEvents.field_187546_ae, SoundEvents.field_187554_ai, SoundEvents.field_187552_ah, SoundEvents.field_187550_ag, SoundEvents.field_187548_af);
    public static final SoundType field_185855_h = new SoundType(1.0F, 1.0F, SoundEvents.field_187747_eB, SoundEvents.field_187755_eF, SoundEvents.field_187753_eE, SoundEvents.field_187751_eD, SoundEvents.field_187749_eC);
    public final float field_185860_m;
    public final float field_185861_n;
    private final SoundEvent field_185862_o;
    /**
     * The step, place, hit and fall sounds are stored, but this stub has no getter for them,
     * unlike the game's class, which has one for each.
     */
    private final SoundEvent field_185863_p;
    private final SoundEvent field_185864_q;
    private final SoundEvent field_185865_r;
    private final SoundEvent field_185866_s;

    public SoundType(float volumeIn, float pitchIn, SoundEvent breakSoundIn, SoundEvent stepSoundIn, SoundEvent placeSoundIn, SoundEvent hitSoundIn, SoundEvent fallSoundIn) {
        this.field_185860_m = volumeIn;
        this.field_185861_n = pitchIn;
        this.field_185862_o = breakSoundIn;
        this.field_185863_p = stepSoundIn;
        this.field_185864_q = placeSoundIn;
        this.field_185865_r = hitSoundIn;
        this.field_185866_s = fallSoundIn;
    }

    public float func_185843_a() {
        return this.field_185860_m;
    }

    public float func_185847_b() {
        return this.field_185861_n;
    }

    public SoundEvent func_185845_c() {
        return this.field_185862_o;
    }
}

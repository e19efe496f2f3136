// Plain stand-in of Minecraft 1.12.2's PositionedSoundRecord (stubs/: the game can't be had here): a
// sound played once, at a place or (master records) wherever the listener is.
package net.minecraft.client.audio;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;

public class PositionedSoundRecord extends PositionedSound {
    public PositionedSoundRecord(SoundEvent soundIn, SoundCategory categoryIn, float volumeIn, float pitchIn, float xIn, float yIn, float zIn) {
        super(soundIn, categoryIn);
        this.field_147662_b = volumeIn;
        this.field_147663_c = pitchIn;
        this.field_147660_d = xIn;
        this.field_147661_e = yIn;
        this.field_147658_f = zIn;
    }

    public PositionedSoundRecord(ResourceLocation soundId, SoundCategory categoryIn, float volumeIn, float pitchIn, boolean repeatIn, int repeatDelayIn, ISound.AttenuationType attenuationTypeIn, float xIn, float yIn, float zIn) {
        super(soundId, categoryIn);
        this.field_147662_b = volumeIn;
        this.field_147663_c = pitchIn;
        this.field_147660_d = xIn;
        this.field_147661_e = yIn;
        this.field_147658_f = zIn;
        this.field_147659_g = repeatIn;
        this.field_147665_h = repeatDelayIn;
        this.field_147666_i = attenuationTypeIn;
    }

    /** A sound that plays at a quarter volume wherever the listener is, as the GUI clicks do. */
    public static PositionedSoundRecord func_184371_a(SoundEvent soundIn, float pitchIn) {
        return new PositionedSoundRecord(soundIn, SoundCategory.MASTER, 0.25F, pitchIn, 0.0F, 0.0F, 0.0F);
    }
}

// Plain stand-in of Minecraft 1.12.2's PositionedSoundRecord (stubs/: the game can't be had here).
package net.minecraft.client.audio;

import net.minecraft.util.SoundEvent;

public class PositionedSoundRecord extends PositionedSound {
    public PositionedSoundRecord(SoundEvent soundIn, float volumeIn, float pitchIn) {
        super(soundIn);
        this.field_147662_b = volumeIn;
        this.field_147663_c = pitchIn;
    }

    /** A sound that plays at full volume wherever the listener is, as the GUI clicks do. */
    public static PositionedSoundRecord func_184371_a(SoundEvent soundIn, float pitchIn) {
        return new PositionedSoundRecord(soundIn, 0.25F, pitchIn);
    }
}

// Plain stand-in of Minecraft 1.12.2's PositionedSound (stubs/: the game can't be had here): a
// sound by name, with its category, volume, pitch and position.
package net.minecraft.client.audio;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;

/**
 * Unlike the game's PositionedSound, this stub has no getters for the category, repeat flag,
 * repeat delay or attenuation type it stores, and no sound accessor, so volume and pitch are
 * returned unscaled.
 */
public abstract class PositionedSound implements ISound {
    protected float field_147662_b = 1.0F;
    protected float field_147663_c = 1.0F;
    protected ResourceLocation field_147664_a;
    protected SoundCategory field_184368_b;
    protected float field_147660_d;
    protected float field_147661_e;
    protected float field_147658_f;
    protected boolean field_147659_g;
    protected int field_147665_h;
    protected ISound.AttenuationType field_147666_i = ISound.AttenuationType.LINEAR;

    protected PositionedSound(SoundEvent event, SoundCategory categoryIn) {
        this(event.func_187503_a(), categoryIn);
    }

    protected PositionedSound(ResourceLocation soundId, SoundCategory categoryIn) {
        this.field_147664_a = soundId;
        this.field_184368_b = categoryIn;
    }

    @Override
    public ResourceLocation func_147650_b() {
        return this.field_147664_a;
    }

    @Override
    public float func_147653_e() {
        return this.field_147662_b;
    }

    @Override
    public float func_147655_f() {
        return this.field_147663_c;
    }

    @Override
    public float func_147649_g() {
        return this.field_147660_d;
    }

    @Override
    public float func_147654_h() {
        return this.field_147661_e;
    }

    @Override
    public float func_147651_i() {
        return this.field_147658_f;
    }
}

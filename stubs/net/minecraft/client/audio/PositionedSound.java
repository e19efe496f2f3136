// Plain stand-in of Minecraft 1.12.2's PositionedSound (stubs/: the game can't be had here): a
// sound by name, with its volume and pitch.
package net.minecraft.client.audio;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;

public abstract class PositionedSound implements ISound {
    protected float field_147662_b = 1.0F;
    protected float field_147663_c = 1.0F;
    protected ResourceLocation field_147664_a;

    protected PositionedSound(SoundEvent event) {
        this(event.func_187503_a());
    }

    protected PositionedSound(ResourceLocation soundId) {
        this.field_147664_a = soundId;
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
}

// Plain stand-in of Minecraft 1.12.2's SoundEvent (stubs/: the game can't be had here).
package net.minecraft.util;

public class SoundEvent {
    private final ResourceLocation field_187506_b;

    public SoundEvent(ResourceLocation soundNameIn) {
        this.field_187506_b = soundNameIn;
    }

    public ResourceLocation func_187503_a() {
        return this.field_187506_b;
    }
}

// Plain stand-in of Minecraft 1.12.2's SoundEvents (stubs/: the game can't be had here).
package net.minecraft.init;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;

public class SoundEvents {
    public static final SoundEvent field_187609_F = new SoundEvent(new ResourceLocation("entity.bobber.splash"));
    public static final SoundEvent field_187909_gi = new SoundEvent(new ResourceLocation("ui.button.click"));
}

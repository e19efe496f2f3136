// Plain stand-in of Minecraft 1.12.2's MobEffects (stubs/: the game can't be had here).
package net.minecraft.init;

import net.minecraft.potion.Potion;

public class MobEffects {
    public static final Potion field_76439_r = Potion.func_188412_a(16);
}

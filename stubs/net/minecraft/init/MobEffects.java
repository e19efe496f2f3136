// Plain stand-in of Minecraft 1.12.2's MobEffects (stubs/: the game can't be had here).
package net.minecraft.init;

import net.minecraft.potion.Potion;

public class MobEffects {
    public static final Potion field_76439_r = new Potion(false, 2039713) {
    };
}

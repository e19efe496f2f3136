// Plain stand-in of Minecraft 1.12.2's EnumHand (stubs/: the game can't be had here).
package net.minecraft.util;

public enum EnumHand {
    MAIN_HAND,
    OFF_HAND
}

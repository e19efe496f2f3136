// Plain stand-in of Minecraft 1.12.2's EnumDyeColor (stubs/: the game can't be had here).
package net.minecraft.item;

public enum EnumDyeColor {
    WHITE,
    ORANGE,
    MAGENTA,
    LIGHT_BLUE,
    YELLOW,
    LIME,
    PINK,
    GRAY,
    SILVER,
    CYAN,
    PURPLE,
    BLUE,
    BROWN,
    GREEN,
    RED,
    BLACK
}

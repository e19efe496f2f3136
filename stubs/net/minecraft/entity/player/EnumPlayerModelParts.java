// Plain stand-in of Minecraft 1.12.2's EnumPlayerModelParts (stubs/: the game can't be had here).
package net.minecraft.entity.player;

public enum EnumPlayerModelParts {
    CAPE,
    JACKET,
    LEFT_SLEEVE,
    RIGHT_SLEEVE,
    LEFT_PANTS_LEG,
    RIGHT_PANTS_LEG,
    HAT
}

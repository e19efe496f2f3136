// Plain stand-in of Minecraft 1.12.2's EnumDifficulty (stubs/: the game can't be had here).
package net.minecraft.world;

public enum EnumDifficulty {
    PEACEFUL,
    EASY,
    NORMAL,
    HARD
}

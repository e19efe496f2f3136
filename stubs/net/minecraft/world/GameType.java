// Plain stand-in of Minecraft 1.12.2's GameType (stubs/: the game can't be had here).
package net.minecraft.world;

public enum GameType {
    NOT_SET,
    SURVIVAL,
    CREATIVE,
    ADVENTURE,
    SPECTATOR
}

// Plain stand-in of Minecraft 1.12.2's MoverType (stubs/: the game can't be had here).
package net.minecraft.entity;

public enum MoverType {
    SELF,
    PLAYER,
    PISTON,
    SHULKER_BOX,
    SHULKER
}

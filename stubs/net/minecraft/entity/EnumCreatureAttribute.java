// Plain stand-in of Minecraft 1.12.2's EnumCreatureAttribute (stubs/: the game can't be had here).
package net.minecraft.entity;

public enum EnumCreatureAttribute {
    UNDEFINED,
    UNDEAD,
    ARTHROPOD,
    ILLAGER
}

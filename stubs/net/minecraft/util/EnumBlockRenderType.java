// Plain stand-in of Minecraft 1.12.2's EnumBlockRenderType (stubs/: the game can't be had here).
package net.minecraft.util;

public enum EnumBlockRenderType {
    INVISIBLE,
    LIQUID,
    ENTITYBLOCK_ANIMATED,
    MODEL
}

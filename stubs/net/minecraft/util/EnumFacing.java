// Plain stand-in of Minecraft 1.12.2's EnumFacing (stubs/: the game can't be had here).
package net.minecraft.util;

public enum EnumFacing {
    DOWN,
    UP,
    NORTH,
    SOUTH,
    WEST,
    EAST
}

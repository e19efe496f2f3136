// Plain stand-in of Minecraft 1.12.2's BlockFaceShape (stubs/: the game can't be had here): the
// shape a block shows on a side (a full block: SOLID).
package net.minecraft.block.state;

public enum BlockFaceShape {
    SOLID,
    BOWL,
    CENTER_SMALL,
    MIDDLE_POLE_THIN,
    CENTER,
    MIDDLE_POLE,
    CENTER_BIG,
    MIDDLE_POLE_THICK,
    UNDEFINED;
}

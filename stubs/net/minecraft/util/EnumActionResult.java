// Plain stand-in of Minecraft 1.12.2's EnumActionResult (stubs/: the game can't be had here).
package net.minecraft.util;

public enum EnumActionResult {
    SUCCESS,
    PASS,
    FAIL
}

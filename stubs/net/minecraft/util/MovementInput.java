// Plain stand-in of Minecraft 1.12.2's MovementInput (stubs/: the game can't be had here).
package net.minecraft.util;

public class MovementInput {
}

// Plain stand-in of Minecraft 1.12.2's SoundType (stubs/: the game can't be had here).
package net.minecraft.block;

public class SoundType {
}

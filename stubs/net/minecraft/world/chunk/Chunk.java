// Plain stand-in of Minecraft 1.12.2's Chunk (stubs/: the game can't be had here).
package net.minecraft.world.chunk;

public class Chunk {
}

// Plain stand-in of Minecraft 1.12.2's IChunkProvider (stubs/: the game can't be had here).
package net.minecraft.world.chunk;

public interface IChunkProvider {
}

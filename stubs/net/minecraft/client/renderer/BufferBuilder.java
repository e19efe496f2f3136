// Plain stand-in of Minecraft 1.12.2's BufferBuilder (stubs/: the game can't be had here).
package net.minecraft.client.renderer;

public class BufferBuilder {
}

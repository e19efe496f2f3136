// Plain stand-in of Minecraft 1.12.2's CompiledChunk (stubs/: the game can't be had here).
package net.minecraft.client.renderer.chunk;

public class CompiledChunk {
    public static final CompiledChunk field_178502_a = new CompiledChunk();
}

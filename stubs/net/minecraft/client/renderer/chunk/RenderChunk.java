// Plain stand-in of Minecraft 1.12.2's RenderChunk (stubs/: the game can't be had here).
package net.minecraft.client.renderer.chunk;

public class RenderChunk {
    public CompiledChunk field_178590_b = CompiledChunk.field_178502_a;
}

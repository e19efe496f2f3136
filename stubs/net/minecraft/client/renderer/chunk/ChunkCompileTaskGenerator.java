// Plain stand-in of Minecraft 1.12.2's ChunkCompileTaskGenerator (stubs/: the game can't be had
// here): the job of rebuilding one render chunk, with the buffers it fills.
package net.minecraft.client.renderer.chunk;

import java.util.EnumMap;
import java.util.Map;

import net.minecraft.client.renderer.BufferBuilder;
import net.minecraft.util.BlockRenderLayer;

public class ChunkCompileTaskGenerator {
    private final RenderChunk field_178553_a;
    private final Map<BlockRenderLayer, BufferBuilder> buffers = new EnumMap<>(BlockRenderLayer.class);
    private CompiledChunk field_178547_f;

    public ChunkCompileTaskGenerator(RenderChunk renderChunkIn) {
        this.field_178553_a = renderChunkIn;
        for (BlockRenderLayer layer : BlockRenderLayer.values()) {
            this.buffers.put(layer, new BufferBuilder(262144));
        }
    }

    public void func_178543_a(CompiledChunk compiledChunkIn) {
        this.field_178547_f = compiledChunkIn;
    }

    BufferBuilder buffer(BlockRenderLayer layer) {
        return this.buffers.get(layer);
    }
}

// Plain stand-in of Minecraft 1.12.2's CompiledChunk (stubs/: the game can't be had here): which
// block layers a rebuilt render chunk has something in.
package net.minecraft.client.renderer.chunk;

import net.minecraft.util.BlockRenderLayer;

public class CompiledChunk {
    public static final CompiledChunk field_178502_a = new CompiledChunk();
    private final boolean[] field_178500_b = new boolean[BlockRenderLayer.values().length];
    private boolean field_178498_d = true;

    public boolean func_178489_a() {
        return this.field_178498_d;
    }

    protected void func_178486_a(BlockRenderLayer layer) {
        this.field_178498_d = false;
        this.field_178500_b[layer.ordinal()] = true;
    }
}

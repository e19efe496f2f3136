// Plain stand-in of Minecraft 1.12.2's CompiledChunk (stubs/: the game can't be had here): which
// block layers a rebuilt render chunk has something in, and which of its faces see which others.
package net.minecraft.client.renderer.chunk;

import net.minecraft.util.BlockRenderLayer;
import net.minecraft.util.EnumFacing;

public class CompiledChunk {
    public static final CompiledChunk field_178502_a = new CompiledChunk() {
        @Override
        public boolean func_178495_a(EnumFacing facing, EnumFacing facing2) {
            return false;
        }
    };
    private final boolean[] field_178500_b = new boolean[BlockRenderLayer.values().length];
    private boolean field_178498_d = true;
    private SetVisibility field_178496_f = new SetVisibility();

    public void func_178488_a(SetVisibility visibility) {
        this.field_178496_f = visibility;
    }

    public boolean func_178495_a(EnumFacing facing, EnumFacing facing2) {
        return this.field_178496_f.func_178621_a(facing, facing2);
    }

    public boolean func_178489_a() {
        return this.field_178498_d;
    }

    protected void func_178486_a(BlockRenderLayer layer) {
        this.field_178498_d = false;
        this.field_178500_b[layer.ordinal()] = true;
    }
}

// Plain stand-in of Minecraft 1.12.2's RenderChunk (stubs/: the game can't be had here): one
// 16x16x16 section of the world to draw. Rebuilding it notes its opaque blocks in a VisGraph and
// puts every visible block's faces in the buffer of the block's layer; the section's visibility
// comes from the VisGraph.
package net.minecraft.client.renderer.chunk;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.BlockRendererDispatcher;
import net.minecraft.client.renderer.BufferBuilder;
import net.minecraft.client.renderer.RenderGlobal;
import net.minecraft.client.renderer.vertex.DefaultVertexFormats;
import net.minecraft.util.BlockRenderLayer;
import net.minecraft.util.EnumBlockRenderType;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class RenderChunk {
    private World field_178588_d;
    private final RenderGlobal field_178589_e;
    public CompiledChunk field_178590_b = CompiledChunk.field_178502_a;
    private boolean field_178593_n = true;
    private BlockPos.MutableBlockPos field_178586_f = new BlockPos.MutableBlockPos(-1, -1, -1);

    /**
     * indexIn is ignored in this stub; Minecraft keeps it as the section's index.
     */
    public RenderChunk(World worldIn, RenderGlobal renderGlobalIn, int indexIn) {
        this.field_178588_d = worldIn;
        this.field_178589_e = renderGlobalIn;
    }

    public void func_189562_a(int x, int y, int z) {
        this.field_178586_f.func_181079_c(x, y, z);
    }

    public boolean func_178569_m() {
        return this.field_178593_n;
    }

    public void func_178575_a(boolean needsUpdate) {
        this.field_178593_n = needsUpdate;
    }

    public BlockPos func_178568_j() {
        return this.field_178586_f;
    }

    /**
     * x, y and z are ignored in this stub; in Minecraft they are the camera position used to sort
     * the translucent layer's quads before its buffer is finished, and the rebuild also collects
     * the section's tile entities, which this stub never does.
     */
    public void func_178581_b(float x, float y, float z, ChunkCompileTaskGenerator generator) {
        CompiledChunk compiledchunk = new CompiledChunk();
        BlockPos from = new BlockPos(this.field_178586_f.func_177958_n(), this.field_178586_f.func_177956_o(), this.field_178586_f.func_177952_p());
        BlockPos to = from.func_177982_a(15, 15, 15);
        generator.func_178543_a(compiledchunk);
        VisGraph visgraph = new VisGraph();
        BlockRendererDispatcher dispatcher = Minecraft.func_71410_x().func_175602_ab();
        boolean[] started = new boolean[BlockRenderLayer.values().length];
        BlockPos.MutableBlockPos pos = new BlockPos.MutableBlockPos();
        for (int bx = from.func_177958_n(); bx <= to.func_177958_n(); ++bx) {
            for (int by = from.func_177956_o(); by <= to.func_177956_o(); ++by) {
                for (int bz = from.func_177952_p(); bz <= to.func_177952_p(); ++bz) {
                    pos.func_181079_c(bx, by, bz);
                    IBlockState iblockstate = this.field_178588_d.func_180495_p(pos);
                    Block block = iblockstate.func_177230_c();
                    if (block.func_149662_c(iblockstate)) {
                        visgraph.func_178606_a(pos);
                    }
                    BlockRenderLayer layer = block.func_180664_k();
                    if (block.func_149645_b(iblockstate) != EnumBlockRenderType.INVISIBLE) {
                        BufferBuilder buffer = generator.buffer(layer);
                        if (!started[layer.ordinal()]) {
                            started[layer.ordinal()] = true;
                            buffer.func_181668_a(7, DefaultVertexFormats.field_176600_a);
                        }
                        if (dispatcher.func_175018_a(iblockstate, new BlockPos(bx, by, bz), this.field_178588_d, buffer)) {
                            compiledchunk.func_178486_a(layer);
                        }
                    }
                }
            }
        }
        compiledchunk.func_178488_a(visgraph.func_178607_a());
        for (BlockRenderLayer layer : BlockRenderLayer.values()) {
            if (started[layer.ordinal()]) {
                generator.buffer(layer).func_178977_d();
            }
        }
        this.field_178590_b = compiledchunk;
    }
}

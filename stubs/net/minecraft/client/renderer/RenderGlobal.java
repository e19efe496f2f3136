// Plain stand-in of Minecraft 1.12.2's RenderGlobal (stubs/: the game can't be had here): the world
// as drawn. Loading the renderers makes a render chunk for every 16-block section of the loaded
// chunks within the render distance of the viewer, built in the next frame; each frame it draws the entities in view (not
// the viewer in first person) and counts them for the debug screen. Boxes are drawn filled or outlined.
package net.minecraft.client.renderer;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.client.renderer.chunk.ChunkCompileTaskGenerator;
import net.minecraft.client.renderer.chunk.CompiledChunk;
import net.minecraft.client.renderer.chunk.RenderChunk;
import net.minecraft.client.renderer.culling.ICamera;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.client.renderer.vertex.DefaultVertexFormats;
import net.minecraft.entity.Entity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.MathHelper;

public class RenderGlobal {
    private final Minecraft field_72777_q;
    private final RenderManager field_175010_j;
    private WorldClient field_72769_h;
    private final List<RenderGlobal.ContainerLocalRenderInformation> field_72755_R = new ArrayList<>();
    /**
     * Fixed at 2 here, so a 5 by 5 chunk square (center minus 2 to center plus 2) is all this stub
     * covers; the game reads the render distance from the video settings whenever the renderers
     * are loaded.
     */
    private int field_72739_F = 2;
    private int field_72748_H;
    private int field_72749_I;
    private int field_72750_J;

    public RenderGlobal(Minecraft mcIn) {
        this.field_72777_q = mcIn;
        this.field_175010_j = mcIn.func_175598_ae();
    }

    public void func_72732_a(WorldClient worldClientIn) {
        this.field_72769_h = worldClientIn;
        this.field_175010_j.func_78717_a(worldClientIn);
        if (worldClientIn != null) {
            this.func_72712_a();
        } else {
            this.field_72755_R.clear();
        }
    }

    /** Makes the render chunks of the loaded chunks around the viewer anew, each marked for an update. */
    public void func_72712_a() {
        this.field_72755_R.clear();
        Entity viewer = this.field_72777_q.func_175606_aa();
        if (this.field_72769_h == null || viewer == null) {
            return;
        }
        int centerX = MathHelper.func_76128_c(viewer.field_70165_t) >> 4;
        int centerZ = MathHelper.func_76128_c(viewer.field_70161_v) >> 4;
        int index = 0;
        for (int cx = centerX - this.field_72739_F; cx <= centerX + this.field_72739_F; ++cx) {
            for (int cz = centerZ - this.field_72739_F; cz <= centerZ + this.field_72739_F; ++cz) {
                // Unloaded chunks get no render chunks here; the game's view frustum holds a
                // render chunk for every section in range, loaded or not.
                if (!this.field_72769_h.func_190526_b(cx, cz)) {
                    continue;
                }
                for (int cy = 0; cy < 16; ++cy) {
                    RenderChunk renderChunk = new RenderChunk(this.field_72769_h, this, index++);
                    renderChunk.func_189562_a(cx << 4, cy << 4, cz << 4);
                    // This list keeps every render chunk, with no facing or step count; in the
                    // game it is refilled each frame by a visibility search starting from the
                    // viewer's section.
                    this.field_72755_R.add(new RenderGlobal.ContainerLocalRenderInformation(renderChunk, null, 0));
                }
            }
        }
    }

    /** Rebuilds the render chunks marked for an update, all in this frame. */
    public void func_174967_a(long finishTimeNano) {
        // finishTimeNano is not read here; the game's chunk dispatcher stops uploading rebuilt
        // chunks once that time is reached.
        if (this.field_72769_h != this.field_72777_q.field_71441_e) {
            this.func_72732_a(this.field_72777_q.field_71441_e);
        }
        Entity viewer = this.field_72777_q.func_175606_aa();
        for (RenderGlobal.ContainerLocalRenderInformation info : this.field_72755_R) {
            RenderChunk renderChunk = info.field_178036_a;
            if (renderChunk.func_178569_m()) {
                renderChunk.func_178575_a(false);
                renderChunk.func_178581_b((float) viewer.field_70165_t, (float) viewer.field_70163_u, (float) viewer.field_70161_v, new ChunkCompileTaskGenerator(renderChunk));
            }
        }
    }

    public void func_180446_a(Entity renderViewEntity, ICamera camera, float partialTicks) {
        if (this.field_72769_h != this.field_72777_q.field_71441_e) {
            this.func_72732_a(this.field_72777_q.field_71441_e);
        }
        double d0 = renderViewEntity.field_70142_S + (renderViewEntity.field_70165_t - renderViewEntity.field_70142_S) * (double) partialTicks;
        double d1 = renderViewEntity.field_70137_T + (renderViewEntity.field_70163_u - renderViewEntity.field_70137_T) * (double) partialTicks;
        double d2 = renderViewEntity.field_70136_U + (renderViewEntity.field_70161_v - renderViewEntity.field_70136_U) * (double) partialTicks;
        // The pointed-at entity is passed as null here, where the game passes the entity under the
        // crosshair.
        this.field_175010_j.func_180597_a(this.field_72769_h, this.field_72777_q.field_71466_p, renderViewEntity, null, this.field_72777_q.field_71474_y, partialTicks);
        this.field_175010_j.func_178628_a(d0, d1, d2);
        List<Entity> list = this.field_72769_h.field_72996_f;
        this.field_72748_H = list.size();
        this.field_72749_I = 0;
        this.field_72750_J = 0;
        for (Entity entity : new ArrayList<>(list)) {
            if (!this.field_175010_j.func_178635_a(entity, camera, d0, d1, d2)) {
                continue;
            }
            if (entity != renderViewEntity || this.field_72777_q.field_71474_y.field_74320_O != 0) {
                ++this.field_72749_I;
                this.field_175010_j.func_188388_a(entity, partialTicks, false);
            } else {
                ++this.field_72750_J;
            }
        }
    }

    public String func_72735_c() {
        // The game's line also shows the pending light updates and the state of the chunk
        // dispatcher.
        return String.format("C: %d/%d D: %d", this.func_184382_g(), this.field_72755_R.size(), this.field_72739_F);
    }

    protected int func_184382_g() {
        int i = 0;
        for (RenderGlobal.ContainerLocalRenderInformation info : this.field_72755_R) {
            // This counts over all render chunks here; the game counts only those in the visible
            // list of the current frame.
            CompiledChunk compiledchunk = info.field_178036_a.field_178590_b;
            if (compiledchunk != CompiledChunk.field_178502_a && !compiledchunk.func_178489_a()) {
                ++i;
            }
        }
        return i;
    }

    public String func_72723_d() {
        return "E: " + this.field_72749_I + "/" + this.field_72748_H + ", B: " + this.field_72750_J;
    }

    /** The edges of the box as lines in the colour. */
    /** The box's six faces, filled, as one strip of triangles. */
    public static void func_189696_b(AxisAlignedBB aabb, float red, float green, float blue, float alpha) {
        func_189695_b(aabb.field_72340_a, aabb.field_72338_b, aabb.field_72339_c, aabb.field_72336_d, aabb.field_72337_e, aabb.field_72334_f, red, green, blue, alpha);
    }

    public static void func_189695_b(double minX, double minY, double minZ, double maxX, double maxY, double maxZ, float red, float green, float blue, float alpha) {
        Tessellator tessellator = Tessellator.func_178181_a();
        BufferBuilder bufferbuilder = tessellator.func_178180_c();
        bufferbuilder.func_181668_a(5, DefaultVertexFormats.field_181706_f);
        func_189693_b(bufferbuilder, minX, minY, minZ, maxX, maxY, maxZ, red, green, blue, alpha);
        tessellator.func_78381_a();
    }

    public static void func_189693_b(BufferBuilder builder, double x1, double y1, double z1, double x2, double y2, double z2, float red, float green, float blue, float alpha) {
        builder.func_181662_b(x1, y1, z1).func_181666_a(red, green, blue, alpha).func_181675_d();
        builder.func_181662_b(x1, y1, z1).func_181666_a(red, green, blue, alpha).func_181675_d();
        builder.func_181662_b(x1, y1, z1).func_181666_a(red, green, blue, alpha).func_181675_d();
        builder.func_181662_b(x1, y1, z2).func_181666_a(red, green, blue, alpha).func_181675_d();
        builder.func_181662_b(x1, y2, z1).func_181666_a(red, green, blue, alpha).func_181675_d();
        builder.func_181662_b(x1, y2, z2).func_181666_a(red, green, blue, alpha).func_181675_d();
        builder.func_181662_b(x1, y2, z2).func_181666_a(red, green, blue, alpha).func_181675_d();
        builder.func_181662_b(x1, y1, z2).func_181666_a(red, green, blue, alpha).func_181675_d();
        builder.func_181662_b(x2, y2, z2).func_181666_a(red, green, blue, alpha).func_181675_d();
        builder.func_181662_b(x2, y1, z2).func_181666_a(red, green, blue, alpha).func_181675_d();
        builder.func_181662_b(x2, y1, z2).func_181666_a(red, green, blue, alpha).func_181675_d();
        builder.func_181662_b(x2, y1, z1).func_181666_a(red, green, blue, alpha).func_181675_d();
        builder.func_181662_b(x2, y2, z2).func_181666_a(red, green, blue, alpha).func_181675_d();
        builder.func_181662_b(x2, y2, z1).func_181666_a(red, green, blue, alpha).func_181675_d();
        builder.func_181662_b(x2, y2, z1).func_181666_a(red, green, blue, alpha).func_181675_d();
        builder.func_181662_b(x2, y1, z1).func_181666_a(red, green, blue, alpha).func_181675_d();
        builder.func_181662_b(x1, y2, z1).func_181666_a(red, green, blue, alpha).func_181675_d();
        builder.func_181662_b(x1, y1, z1).func_181666_a(red, green, blue, alpha).func_181675_d();
        builder.func_181662_b(x1, y1, z1).func_181666_a(red, green, blue, alpha).func_181675_d();
        builder.func_181662_b(x2, y1, z1).func_181666_a(red, green, blue, alpha).func_181675_d();
        builder.func_181662_b(x1, y1, z2).func_181666_a(red, green, blue, alpha).func_181675_d();
        builder.func_181662_b(x2, y1, z2).func_181666_a(red, green, blue, alpha).func_181675_d();
        builder.func_181662_b(x2, y1, z2).func_181666_a(red, green, blue, alpha).func_181675_d();
        builder.func_181662_b(x1, y2, z1).func_181666_a(red, green, blue, alpha).func_181675_d();
        builder.func_181662_b(x1, y2, z1).func_181666_a(red, green, blue, alpha).func_181675_d();
        builder.func_181662_b(x1, y2, z2).func_181666_a(red, green, blue, alpha).func_181675_d();
        builder.func_181662_b(x2, y2, z1).func_181666_a(red, green, blue, alpha).func_181675_d();
        builder.func_181662_b(x2, y2, z2).func_181666_a(red, green, blue, alpha).func_181675_d();
        builder.func_181662_b(x2, y2, z2).func_181666_a(red, green, blue, alpha).func_181675_d();
        builder.func_181662_b(x2, y2, z2).func_181666_a(red, green, blue, alpha).func_181675_d();
    }

    /** The box's twelve edges. */
    public static void func_189697_a(AxisAlignedBB box, float red, float green, float blue, float alpha) {
        func_189694_a(box.field_72340_a, box.field_72338_b, box.field_72339_c, box.field_72336_d, box.field_72337_e, box.field_72334_f, red, green, blue, alpha);
    }

    public static void func_189694_a(double minX, double minY, double minZ, double maxX, double maxY, double maxZ, float red, float green, float blue, float alpha) {
        Tessellator tessellator = Tessellator.func_178181_a();
        BufferBuilder bufferbuilder = tessellator.func_178180_c();
        bufferbuilder.func_181668_a(3, DefaultVertexFormats.field_181706_f);
        double[][] path = {{minX, minY, minZ}, {maxX, minY, minZ}, {maxX, minY, maxZ}, {minX, minY, maxZ}, {minX, minY, minZ},
                {minX, maxY, minZ}, {maxX, maxY, minZ}, {maxX, maxY, maxZ}, {minX, maxY, maxZ}, {minX, maxY, minZ},
                {minX, maxY, maxZ}, {minX, minY, maxZ}, {maxX, minY, maxZ}, {maxX, maxY, maxZ}, {maxX, maxY, minZ}, {maxX, minY, minZ}};
        for (double[] point : path) {
            bufferbuilder.func_181662_b(point[0], point[1], point[2]).func_181666_a(red, green, blue, alpha).func_181675_d();
        }
        tessellator.func_78381_a();
    }

    static class ContainerLocalRenderInformation {
        final RenderChunk field_178036_a;
        final EnumFacing field_178034_b;
        final int field_178032_d;

        private ContainerLocalRenderInformation(RenderChunk renderChunkIn, EnumFacing facingIn, int counterIn) {
            this.field_178036_a = renderChunkIn;
            this.field_178034_b = facingIn;
            this.field_178032_d = counterIn;
        }
    }
}

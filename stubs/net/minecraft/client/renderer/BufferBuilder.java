// Plain stand-in of Minecraft 1.12.2's BufferBuilder (stubs/: the game can't be had here): the
// vertices of one draw call (position, and texture, colour and normal when given), kept until the
// buffer is drawn or reset.
package net.minecraft.client.renderer;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.renderer.vertex.VertexFormat;

public class BufferBuilder {
    private final List<double[]> vertices = new ArrayList<>();
    private double[] current = newVertex();
    private int field_178997_d;
    private int field_179006_k;
    private VertexFormat field_179011_q;
    private boolean field_179010_r;

    public BufferBuilder(int bufferSizeIn) {
    }

    private static double[] newVertex() {
        return new double[] {0.0D, 0.0D, 0.0D, Double.NaN, 0.0D, Double.NaN, 0.0D, 0.0D, 0.0D, Double.NaN, 0.0D, 0.0D};
    }

    public void func_181668_a(int glMode, VertexFormat format) {
        if (this.field_179010_r) {
            throw new IllegalStateException("Already building!");
        }
        this.field_179010_r = true;
        this.func_178965_a();
        this.field_179006_k = glMode;
        this.field_179011_q = format;
    }

    public BufferBuilder func_181662_b(double x, double y, double z) {
        this.current[0] = x;
        this.current[1] = y;
        this.current[2] = z;
        return this;
    }

    public BufferBuilder func_187315_a(double u, double v) {
        this.current[3] = u;
        this.current[4] = v;
        return this;
    }

    public BufferBuilder func_181666_a(float red, float green, float blue, float alpha) {
        return this.func_181669_b((int) (red * 255.0F), (int) (green * 255.0F), (int) (blue * 255.0F), (int) (alpha * 255.0F));
    }

    public BufferBuilder func_181669_b(int red, int green, int blue, int alpha) {
        this.current[5] = red;
        this.current[6] = green;
        this.current[7] = blue;
        this.current[8] = alpha;
        return this;
    }

    public BufferBuilder func_181663_c(float x, float y, float z) {
        this.current[9] = x;
        this.current[10] = y;
        this.current[11] = z;
        return this;
    }

    public void func_181675_d() {
        this.vertices.add(this.current);
        this.current = newVertex();
        ++this.field_178997_d;
    }

    public void func_178977_d() {
        if (!this.field_179010_r) {
            throw new IllegalStateException("Not building!");
        }
        this.field_179010_r = false;
    }

    public void func_178965_a() {
        this.vertices.clear();
        this.current = newVertex();
        this.field_178997_d = 0;
    }

    public int func_178979_i() {
        return this.field_179006_k;
    }

    /** Each vertex: x, y, z, u, v (NaN when untextured), red, green, blue, alpha (NaN when uncoloured), normal x, y, z (NaN when none). */
    List<double[]> vertices() {
        return this.vertices;
    }
}

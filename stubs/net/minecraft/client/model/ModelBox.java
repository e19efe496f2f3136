// Plain stand-in of Minecraft 1.12.2's ModelBox (stubs/: the game can't be had here): the bounds of
// a model box, grown by delta; it has no art, so rendering draws its six faces in the current colour.
package net.minecraft.client.model;

import net.minecraft.client.renderer.BufferBuilder;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.vertex.DefaultVertexFormats;

public class ModelBox {
    public final float field_78252_a;
    public final float field_78250_b;
    public final float field_78251_c;
    public final float field_78248_d;
    public final float field_78249_e;
    public final float field_78246_f;

    public ModelBox(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta, boolean mirror) {
        this.field_78252_a = x - delta;
        this.field_78250_b = y - delta;
        this.field_78251_c = z - delta;
        this.field_78248_d = x + dx + delta;
        this.field_78249_e = y + dy + delta;
        this.field_78246_f = z + dz + delta;
    }

    public void func_178780_a(BufferBuilder renderer, float scale) {
        float[] x = {this.field_78252_a * scale, this.field_78248_d * scale};
        float[] y = {this.field_78250_b * scale, this.field_78249_e * scale};
        float[] z = {this.field_78251_c * scale, this.field_78246_f * scale};
        // each face: the axis it faces along, its side, then its four corners (as bits of the two other axes)
        renderer.func_181668_a(7, DefaultVertexFormats.field_181705_e);
        for (int axis = 0; axis < 3; ++axis) {
            for (int side = 0; side < 2; ++side) {
                for (int corner : new int[] {0, 1, 3, 2}) {
                    int[] at = new int[3];
                    at[axis] = side;
                    at[(axis + 1) % 3] = corner & 1;
                    at[(axis + 2) % 3] = corner >> 1;
                    renderer.func_181662_b(x[at[0]], y[at[1]], z[at[2]]).func_181675_d();
                }
            }
        }
        Tessellator.func_178181_a().func_78381_a();
    }
}

// Plain stand-in of Minecraft 1.12.2's ModelRenderer (stubs/: the game can't be had here): a model
// part, its boxes, texture size, pivot, offset and rotation; rendering places the part (offset, pivot,
// then Z, Y, X rotation) and has each box and child part draw itself (directly: the game compiles the
// boxes into a display list first). A hidden part, or one not shown, draws nothing.
package net.minecraft.client.model;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.Tessellator;

public class ModelRenderer {
    public float field_78801_a = 64.0F;
    public float field_78799_b = 32.0F;
    private int field_78803_o;
    private int field_78813_p;
    public float field_78800_c;
    public float field_78797_d;
    public float field_78798_e;
    public float field_78795_f;
    public float field_78796_g;
    public float field_78808_h;
    public boolean field_78806_j = true;
    public boolean field_78807_k;
    public List<ModelBox> field_78804_l = new ArrayList<>();
    public List<ModelRenderer> field_78805_m;
    public float field_82906_o;
    public float field_82908_p;
    public float field_82907_q;
    private final ModelBase field_78810_s;

    /**
     * The game's constructor also adds the part to the model's part list and takes the model's
     * texture size; this stub registers nothing and keeps the 64 by 32 defaults.
     */
    public ModelRenderer(ModelBase model, int texOffX, int texOffY) {
        this.field_78810_s = model;
        this.field_78803_o = texOffX;
        this.field_78813_p = texOffY;
    }

    public ModelRenderer func_78790_a(float offX, float offY, float offZ, int width, int height, int depth, float scaleFactor) {
        // The game passes the part's own mirror flag here; this stub always passes false.
        this.field_78804_l.add(new ModelBox(this, this.field_78803_o, this.field_78813_p, offX, offY, offZ, width, height, depth, scaleFactor, false));
        return this;
    }

    public void func_78793_a(float rotationPointXIn, float rotationPointYIn, float rotationPointZIn) {
        this.field_78800_c = rotationPointXIn;
        this.field_78797_d = rotationPointYIn;
        this.field_78798_e = rotationPointZIn;
    }

    public void func_78785_a(float scale) {
        if (this.field_78807_k || !this.field_78806_j) {
            return;
        }
        GlStateManager.func_179109_b(this.field_82906_o, this.field_82908_p, this.field_82907_q);
        if (this.field_78795_f == 0.0F && this.field_78796_g == 0.0F && this.field_78808_h == 0.0F) {
            if (this.field_78800_c == 0.0F && this.field_78797_d == 0.0F && this.field_78798_e == 0.0F) {
                this.drawBoxesAndChildren(scale);
            } else {
                GlStateManager.func_179109_b(this.field_78800_c * scale, this.field_78797_d * scale, this.field_78798_e * scale);
                this.drawBoxesAndChildren(scale);
                GlStateManager.func_179109_b(-this.field_78800_c * scale, -this.field_78797_d * scale, -this.field_78798_e * scale);
            }
        } else {
            GlStateManager.func_179094_E();
            GlStateManager.func_179109_b(this.field_78800_c * scale, this.field_78797_d * scale, this.field_78798_e * scale);
            if (this.field_78808_h != 0.0F) {
                GlStateManager.func_179114_b(this.field_78808_h * (180F / (float) Math.PI), 0.0F, 0.0F, 1.0F);
            }
            if (this.field_78796_g != 0.0F) {
                GlStateManager.func_179114_b(this.field_78796_g * (180F / (float) Math.PI), 0.0F, 1.0F, 0.0F);
            }
            if (this.field_78795_f != 0.0F) {
                GlStateManager.func_179114_b(this.field_78795_f * (180F / (float) Math.PI), 1.0F, 0.0F, 0.0F);
            }
            this.drawBoxesAndChildren(scale);
            GlStateManager.func_179121_F();
        }
        GlStateManager.func_179109_b(-this.field_82906_o, -this.field_82908_p, -this.field_82907_q);
    }

    /** What the game's display list holds, then the child parts. */
    private void drawBoxesAndChildren(float scale) {
        for (ModelBox box : this.field_78804_l) {
            box.func_178780_a(Tessellator.func_178181_a().func_178180_c(), scale);
        }
        if (this.field_78805_m != null) {
            for (ModelRenderer child : this.field_78805_m) {
                child.func_78785_a(scale);
            }
        }
    }
}

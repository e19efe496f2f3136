// Plain stand-in of Minecraft 1.12.2's ModelRenderer (stubs/: the game can't be had here): a model
// part, its boxes, texture size, pivot and rotation.
package net.minecraft.client.model;

import java.util.ArrayList;
import java.util.List;

public class ModelRenderer {
    public float field_78801_a = 64.0F;
    public float field_78799_b = 32.0F;
    private int field_78803_o;
    private int field_78813_p;
    public float field_78797_d;
    public float field_78798_e;
    public float field_78795_f;
    public float field_78796_g;
    public float field_78808_h;
    public List<ModelBox> field_78804_l = new ArrayList<>();
    private final ModelBase field_78810_s;

    public ModelRenderer(ModelBase model, int texOffX, int texOffY) {
        this.field_78810_s = model;
        this.field_78803_o = texOffX;
        this.field_78813_p = texOffY;
    }
}

// Plain stand-in of Minecraft 1.12.2's ModelBiped (stubs/: the game can't be had here): head, body,
// arms and legs, grown by the model size, drawn in their resting pose.
package net.minecraft.client.model;

import net.minecraft.entity.Entity;

public class ModelBiped extends ModelBase {
    public ModelRenderer field_78116_c;
    public ModelRenderer field_78115_e;
    public ModelRenderer field_178723_h;
    public ModelRenderer field_178724_i;
    public ModelRenderer field_178721_j;
    public ModelRenderer field_178722_k;

    public ModelBiped() {
        this(0.0F);
    }

    public ModelBiped(float modelSize) {
        this.field_78116_c = new ModelRenderer(this, 0, 0).func_78790_a(-4.0F, -8.0F, -4.0F, 8, 8, 8, modelSize);
        this.field_78115_e = new ModelRenderer(this, 16, 16).func_78790_a(-4.0F, 0.0F, -2.0F, 8, 12, 4, modelSize);
        this.field_178723_h = new ModelRenderer(this, 40, 16).func_78790_a(-3.0F, -2.0F, -2.0F, 4, 12, 4, modelSize);
        this.field_178723_h.func_78793_a(-5.0F, 2.0F, 0.0F);
        this.field_178724_i = new ModelRenderer(this, 40, 16).func_78790_a(-1.0F, -2.0F, -2.0F, 4, 12, 4, modelSize);
        this.field_178724_i.func_78793_a(5.0F, 2.0F, 0.0F);
        this.field_178721_j = new ModelRenderer(this, 0, 16).func_78790_a(-2.0F, 0.0F, -2.0F, 4, 12, 4, modelSize);
        this.field_178721_j.func_78793_a(-1.9F, 12.0F, 0.0F);
        this.field_178722_k = new ModelRenderer(this, 0, 16).func_78790_a(-2.0F, 0.0F, -2.0F, 4, 12, 4, modelSize);
        this.field_178722_k.func_78793_a(1.9F, 12.0F, 0.0F);
    }

    /**
     * The game first sets the limb and head rotations from these arguments; this stub ignores
     * every argument but scale, so the parts keep their resting pose.
     */
    @Override
    public void func_78088_a(Entity entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
        this.field_78116_c.func_78785_a(scale);
        this.field_78115_e.func_78785_a(scale);
        this.field_178723_h.func_78785_a(scale);
        this.field_178724_i.func_78785_a(scale);
        this.field_178721_j.func_78785_a(scale);
        this.field_178722_k.func_78785_a(scale);
    }
}

// Plain stand-in of Minecraft 1.12.2's RenderLivingBase (stubs/: the game can't be had here): draws
// a living entity's model and then its layers (armour and the like); a hurt entity is tinted red,
// a glowing one is drawn in its team's colour, and others see its name tag.
package net.minecraft.client.renderer.entity;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.ModelBase;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.entity.layers.LayerRenderer;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;

import org.lwjgl.opengl.GL11;

public abstract class RenderLivingBase<T extends EntityLivingBase> extends Render<T> {
    protected ModelBase field_77045_g;
    protected List<LayerRenderer<T>> field_177097_h = new ArrayList<>();

    public RenderLivingBase(RenderManager renderManagerIn, ModelBase modelBaseIn, float shadowSizeIn) {
        super(renderManagerIn);
        this.field_77045_g = modelBaseIn;
        this.field_76989_e = shadowSizeIn;
    }

    public <V extends EntityLivingBase, U extends LayerRenderer<V>> boolean func_177094_a(U layer) {
        return this.field_177097_h.add((LayerRenderer<T>) layer);
    }

    public ModelBase func_177087_b() {
        return this.field_77045_g;
    }

    @Override
    public void func_76986_a(T entity, double x, double y, double z, float entityYaw, float partialTicks) {
        GlStateManager.func_179094_E();
        GL11.glTranslated(x, y, z);
        // Limb swing and its amount are fixed at zero in this stub, so models never swing their
        // limbs; Minecraft interpolates both from the entity's walking state.
        float limbSwing = 0.0F;
        float limbSwingAmount = 0.0F;
        float ageInTicks = (float) entity.field_70173_aa + partialTicks;
        float netHeadYaw = entity.field_70759_as - entity.field_70177_z;
        float headPitch = entity.field_70127_C + (entity.field_70125_A - entity.field_70127_C) * partialTicks;
        float scale = 0.0625F;
        if (this.field_188301_f) {
            // Here the team colour is only set as the draw colour, whereas Minecraft also turns
            // off lighting and texturing and switches on outline mode, so the outline comes out
            // flat in that colour.
            boolean teamColor = this.func_177088_c(entity);
            this.func_77036_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
            if (!(entity instanceof EntityPlayer) || !((EntityPlayer) entity).func_175149_v()) {
                this.func_177093_a(entity, limbSwing, limbSwingAmount, partialTicks, ageInTicks, netHeadYaw, headPitch, scale);
            }
            if (teamColor) {
                this.func_180565_e();
            }
        } else {
            boolean flag = this.func_177090_c(entity, partialTicks);
            this.func_77036_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
            if (flag) {
                this.func_177091_f();
            }
            if (!(entity instanceof EntityPlayer) || !((EntityPlayer) entity).func_175149_v()) {
                this.func_177093_a(entity, limbSwing, limbSwingAmount, partialTicks, ageInTicks, netHeadYaw, headPitch, scale);
            }
        }
        GlStateManager.func_179121_F();
        super.func_76986_a(entity, x, y, z, entityYaw, partialTicks);
    }

    /** Sets the glowing outline to the team's colour. */
    protected boolean func_177088_c(T entityLivingBaseIn) {
        int i = this.func_188298_c(entityLivingBaseIn);
        GL11.glColor4f((float) (i >> 16 & 255) / 255.0F, (float) (i >> 8 & 255) / 255.0F, (float) (i & 255) / 255.0F, 1.0F);
        return true;
    }

    protected void func_180565_e() {
        GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 1.0F);
    }

    protected void func_77036_a(T entitylivingbaseIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scaleFactor) {
        // An invisible entity's model is skipped in this stub, unlike Minecraft, which draws it
        // translucent to a viewer allowed to see it, such as a teammate.
        if (!entitylivingbaseIn.func_82150_aj()) {
            this.func_180548_c(entitylivingbaseIn);
            this.field_77045_g.func_78088_a(entitylivingbaseIn, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor);
        }
    }

    protected boolean func_180548_c(T entity) {
        this.func_110776_a(this.func_110775_a(entity));
        return true;
    }

    protected boolean func_177090_c(T entityLivingBaseIn, float partialTicks) {
        return this.func_177092_a(entityLivingBaseIn, partialTicks, true);
    }

    /** Tints a hurt or dying entity red; false (nothing changed) otherwise. */
    protected boolean func_177092_a(T entitylivingbaseIn, float partialTicks, boolean combineTextures) {
        boolean hurt = entitylivingbaseIn.field_70737_aN > 0 || entitylivingbaseIn.func_110143_aJ() <= 0.0F;
        if (!hurt || !combineTextures) {
            return false;
        }
        GlStateManager.func_179131_c(1.0F, 0.0F, 0.0F, 0.3F);
        return true;
    }

    protected void func_177091_f() {
        GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 1.0F);
    }

    protected void func_177093_a(T entitylivingbaseIn, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch, float scaleIn) {
        for (LayerRenderer<T> layerrenderer : this.field_177097_h) {
            boolean flag = this.func_177092_a(entitylivingbaseIn, partialTicks, layerrenderer.func_177142_b());
            layerrenderer.func_177141_a(entitylivingbaseIn, limbSwing, limbSwingAmount, partialTicks, ageInTicks, netHeadYaw, headPitch, scaleIn);
            if (flag) {
                this.func_177091_f();
            }
        }
    }

    /** Names show for the entities other than the viewer, while the HUD shows. */
    @Override
    protected boolean func_177070_b(T entity) {
        return !Minecraft.func_71410_x().field_71474_y.field_74319_N && entity != this.field_76990_c.field_78734_h && !entity.func_82150_aj() && !entity.func_184207_aI();
    }
}

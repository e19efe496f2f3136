// Plain stand-in of Minecraft 1.12.2's Render (stubs/: the game can't be had here): draws an entity
// (here: nothing of its own, there being no art) and its name tag, and gives its team's colour for
// the glowing outline.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.culling.ICamera;
import net.minecraft.entity.Entity;
import net.minecraft.scoreboard.ScorePlayerTeam;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.AxisAlignedBB;

import org.lwjgl.opengl.GL11;

public abstract class Render<T extends Entity> {
    protected final RenderManager field_76990_c;
    protected float field_76989_e;
    protected boolean field_188301_f;

    protected Render(RenderManager renderManager) {
        this.field_76990_c = renderManager;
    }

    public void func_188297_a(boolean renderOutlinesIn) {
        this.field_188301_f = renderOutlinesIn;
    }

    public boolean func_177071_a(T livingEntity, ICamera camera, double camX, double camY, double camZ) {
        AxisAlignedBB box = livingEntity.func_174813_aQ().func_186662_g(0.5D);
        return camera.func_78546_a(box);
    }

    public void func_76986_a(T entity, double x, double y, double z, float entityYaw, float partialTicks) {
        if (!this.field_188301_f) {
            this.func_177067_a(entity, x, y, z);
        }
    }

    /** The colour of the entity's team (white without one), from its prefix's colour code. */
    protected int func_188298_c(T entityIn) {
        int i = 16777215;
        ScorePlayerTeam scoreplayerteam = (ScorePlayerTeam) entityIn.func_96124_cp();
        if (scoreplayerteam != null) {
            String s = FontRenderer.func_78282_e(scoreplayerteam.func_96668_e());
            if (s.length() >= 2) {
                i = this.func_76983_a().func_175064_b(s.charAt(1));
            }
        }
        return i;
    }

    protected void func_177067_a(T entity, double x, double y, double z) {
        if (this.func_177070_b(entity)) {
            this.func_147906_a(entity, entity.func_145748_c_().func_150254_d(), x, y, z, 64);
        }
    }

    protected boolean func_177070_b(T entity) {
        return false;
    }

    /** The name tag over the entity, when the viewer is near enough. */
    protected void func_147906_a(T entityIn, String str, double x, double y, double z, int maxDistance) {
        double d0 = entityIn.func_70068_e(this.field_76990_c.field_78734_h);
        if (d0 <= (double) (maxDistance * maxDistance)) {
            float f = entityIn.field_70131_O + 0.5F;
            GlStateManager.func_179094_E();
            GL11.glTranslated(x, y + (double) f, z);
            GL11.glScalef(-0.025F, -0.025F, 0.025F);
            FontRenderer fontrenderer = this.func_76983_a();
            fontrenderer.func_78276_b(str, -fontrenderer.func_78256_a(str) / 2, 0, -1);
            GlStateManager.func_179121_F();
        }
    }

    protected abstract ResourceLocation func_110775_a(T entity);

    public void func_110776_a(ResourceLocation location) {
        this.field_76990_c.field_78724_e.func_110577_a(location);
    }

    public FontRenderer func_76983_a() {
        return this.field_76990_c.func_78716_a();
    }
}

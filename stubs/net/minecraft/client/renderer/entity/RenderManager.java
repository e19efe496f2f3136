// Plain stand-in of Minecraft 1.12.2's RenderManager (stubs/: the game can't be had here): the
// renderer of each kind of entity (players, by skin type; other entities have none here), where the
// camera is, and drawing an entity there: its renderer, then (F3+B) its bounding box.
package net.minecraft.client.renderer.entity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.AbstractClientPlayer;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.RenderGlobal;
import net.minecraft.client.renderer.RenderItem;
import net.minecraft.client.renderer.culling.ICamera;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.client.settings.GameSettings;
import net.minecraft.entity.Entity;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.world.World;

import org.lwjgl.opengl.GL11;

public class RenderManager {
    private final Map<Class<? extends Entity>, Render<? extends Entity>> field_78729_o = new HashMap<>();
    private final Map<String, RenderPlayer> field_178636_l = new HashMap<>();
    private final RenderPlayer field_178637_m;
    private FontRenderer field_78736_p;
    public double field_78725_b;
    public double field_78726_c;
    public double field_78723_d;
    public TextureManager field_78724_e;
    public World field_78722_g;
    public Entity field_78734_h;
    public Entity field_147941_i;
    public float field_78735_i;
    public float field_78732_j;
    public GameSettings field_78733_k;
    public double field_78730_l;
    public double field_78731_m;
    public double field_78728_n;
    private boolean field_178639_r;
    private boolean field_85095_o;

    /**
     * Only the two player renderers are registered in this stub; Minecraft registers one for each
     * kind of entity here, so other entities find no renderer and are neither drawn nor counted as
     * in view.
     */
    public RenderManager(TextureManager renderEngineIn, RenderItem itemRendererIn) {
        this.field_78724_e = renderEngineIn;
        this.field_178637_m = new RenderPlayer(this);
        this.field_178636_l.put("default", this.field_178637_m);
        this.field_178636_l.put("slim", new RenderPlayer(this, true));
    }

    public void func_178628_a(double renderPosXIn, double renderPosYIn, double renderPosZIn) {
        this.field_78725_b = renderPosXIn;
        this.field_78726_c = renderPosYIn;
        this.field_78723_d = renderPosZIn;
    }

    public <T extends Entity> Render<T> func_78715_a(Class<? extends Entity> entityClass) {
        Render<? extends Entity> render = this.field_78729_o.get(entityClass);
        if (render == null && entityClass != Entity.class) {
            render = this.func_78715_a((Class<? extends Entity>) entityClass.getSuperclass());
            this.field_78729_o.put(entityClass, render);
        }
        return (Render<T>) render;
    }

    public <T extends Entity> Render<T> func_78713_a(Entity entityIn) {
        if (entityIn instanceof AbstractClientPlayer) {
            // The skin type is ignored in this stub: every player gets the wide-armed renderer,
            // whereas Minecraft looks up the player's skin type so slim skins get the slim one.
            RenderPlayer renderplayer = this.field_178636_l.get("default");
            return (Render<T>) (renderplayer != null ? renderplayer : this.field_178637_m);
        }
        return this.func_78715_a(entityIn.getClass());
    }

    public void func_180597_a(World worldIn, FontRenderer textRendererIn, Entity livingPlayerIn, Entity pointedEntityIn, GameSettings optionsIn, float partialTicks) {
        this.field_78722_g = worldIn;
        this.field_78733_k = optionsIn;
        this.field_78734_h = livingPlayerIn;
        this.field_147941_i = pointedEntityIn;
        this.field_78736_p = textRendererIn;
        // Minecraft also turns these view angles for a player asleep in a bed and adds 180 to the
        // yaw in the front third-person view; this stub does neither.
        this.field_78735_i = livingPlayerIn.field_70126_B + (livingPlayerIn.field_70177_z - livingPlayerIn.field_70126_B) * partialTicks;
        this.field_78732_j = livingPlayerIn.field_70127_C + (livingPlayerIn.field_70125_A - livingPlayerIn.field_70127_C) * partialTicks;
        this.field_78730_l = livingPlayerIn.field_70142_S + (livingPlayerIn.field_70165_t - livingPlayerIn.field_70142_S) * (double) partialTicks;
        this.field_78731_m = livingPlayerIn.field_70137_T + (livingPlayerIn.field_70163_u - livingPlayerIn.field_70137_T) * (double) partialTicks;
        this.field_78728_n = livingPlayerIn.field_70136_U + (livingPlayerIn.field_70161_v - livingPlayerIn.field_70136_U) * (double) partialTicks;
    }

    public void func_178629_b(boolean debugBoundingBoxIn) {
        this.field_85095_o = debugBoundingBoxIn;
    }

    public void func_178632_c(boolean renderOutlinesIn) {
        this.field_178639_r = renderOutlinesIn;
    }

    public boolean func_178635_a(Entity entityIn, ICamera camera, double camX, double camY, double camZ) {
        Render<Entity> render = this.func_78713_a(entityIn);
        return render != null && render.func_177071_a(entityIn, camera, camX, camY, camZ);
    }

    public void func_188388_a(Entity entityIn, float partialTicks, boolean p_188388_3_) {
        if (entityIn.field_70173_aa == 0) {
            entityIn.field_70142_S = entityIn.field_70165_t;
            entityIn.field_70137_T = entityIn.field_70163_u;
            entityIn.field_70136_U = entityIn.field_70161_v;
        }
        double d0 = entityIn.field_70142_S + (entityIn.field_70165_t - entityIn.field_70142_S) * (double) partialTicks;
        double d1 = entityIn.field_70137_T + (entityIn.field_70163_u - entityIn.field_70137_T) * (double) partialTicks;
        double d2 = entityIn.field_70136_U + (entityIn.field_70161_v - entityIn.field_70136_U) * (double) partialTicks;
        float f = entityIn.field_70126_B + (entityIn.field_70177_z - entityIn.field_70126_B) * partialTicks;
        this.func_188391_a(entityIn, d0 - this.field_78725_b, d1 - this.field_78726_c, d2 - this.field_78723_d, f, partialTicks, p_188388_3_);
    }

    public void func_188391_a(Entity entityIn, double x, double y, double z, float yaw, float partialTicks, boolean p_188391_10_) {
        Render<Entity> render = this.func_78713_a(entityIn);
        if (render != null && this.field_78724_e != null) {
            render.func_188297_a(this.field_178639_r);
            // Minecraft draws the entity's shadow and fire after this when outlines are off; this
            // stub draws neither.
            render.func_76986_a(entityIn, x, y, z, yaw, partialTicks);
            if (this.field_85095_o && !entityIn.func_82150_aj() && !p_188391_10_ && !Minecraft.func_71410_x().func_189648_am()) {
                this.func_85094_b(entityIn, x, y, z, yaw, partialTicks);
            }
        }
    }

    /** The entity's bounding box as white lines, around where it is drawn. */
    private void func_85094_b(Entity entityIn, double x, double y, double z, float entityYaw, float partialTicks) {
        GL11.glDepthMask(false);
        GlStateManager.func_179090_x();
        GlStateManager.func_179140_f();
        GlStateManager.func_179084_k();
        AxisAlignedBB axisalignedbb = entityIn.func_174813_aQ();
        RenderGlobal.func_189694_a(axisalignedbb.field_72340_a - entityIn.field_70165_t + x, axisalignedbb.field_72338_b - entityIn.field_70163_u + y, axisalignedbb.field_72339_c - entityIn.field_70161_v + z, axisalignedbb.field_72336_d - entityIn.field_70165_t + x, axisalignedbb.field_72337_e - entityIn.field_70163_u + y, axisalignedbb.field_72334_f - entityIn.field_70161_v + z, 1.0F, 1.0F, 1.0F, 1.0F);
        GlStateManager.func_179098_w();
        GlStateManager.func_179145_e();
        GL11.glDepthMask(true);
    }

    public void func_78717_a(World worldIn) {
        this.field_78722_g = worldIn;
    }

    public FontRenderer func_78716_a() {
        return this.field_78736_p;
    }
}

// Plain stand-in of Minecraft 1.12.2's EntityRenderer (stubs/: the game can't be had here): each
// tick it updates the first-person items; each frame, in a world, it draws the entities and the
// first-person view (flat placeholders, there being no art) through the world camera (the game's
// projection and view from the render-view entity's eyes), then the HUD, then the open screen in
// GUI coordinates. A loaded post-processing shader is only named, not run. getMouseOver finds what
// the crosshair is on (the game's tick calls it).
package net.minecraft.client.renderer;

import java.util.List;

import org.lwjgl.input.Mouse;
import org.lwjgl.opengl.GL11;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.client.renderer.culling.Frustum;
import net.minecraft.client.renderer.culling.ICamera;
import net.minecraft.client.resources.IResourceManager;
import net.minecraft.client.shader.ShaderGroup;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.Vec3d;

/**
 * Per frame func_181560_a runs func_78471_a, which runs pass 2 of func_175068_a: it sets the world
 * camera from func_78479_a and draws the entities, then clears depth and draws the hand from
 * func_78476_b, whose projection reuses the far plane that func_78479_a kept in field_78530_s,
 * doubled.
 */
public class EntityRenderer {
    private final Minecraft field_78531_r;
    private final IResourceManager field_147711_ac;
    private final ItemRenderer field_78516_c;
    private ShaderGroup field_147707_d;
    private boolean field_175083_ad;
    private boolean field_175074_C = true;
    private Entity field_78528_u;
    private float field_78530_s;
    private float field_78491_C = 4.0F;

    public EntityRenderer(Minecraft mcIn, IResourceManager resourceManagerIn) {
        this.field_78531_r = mcIn;
        this.field_147711_ac = resourceManagerIn;
        this.field_78516_c = mcIn.func_175597_ag();
    }

    public boolean func_147702_a() {
        return this.field_147707_d != null && this.field_175083_ad;
    }

    public ShaderGroup func_147706_e() {
        return this.field_147707_d;
    }

    /**
     * The game's tick update here also moves the FOV modifier, torch flicker, fog colour and light
     * map; this stub only sets the view entity and updates the held items.
     */
    public void func_78464_a() {
        if (this.field_78531_r.func_175606_aa() == null) {
            this.field_78531_r.func_175607_a(this.field_78531_r.field_71439_g);
        }
        if (this.field_78531_r.field_71439_g != null) {
            this.field_78516_c.func_78441_a();
        }
    }

    /**
     * What the crosshair is on: the block the view entity looks at within reach, unless an entity whose box
     * (grown by its border size) the look line meets is nearer; in survival an entity farther than 3 blocks
     * is out of reach (a MISS there). A living entity it is on becomes the pointed entity.
     */
    public void func_78473_a(float partialTicks) {
        Entity entity = this.field_78531_r.func_175606_aa();
        if (entity == null || this.field_78531_r.field_71441_e == null) {
            return;
        }
        this.field_78531_r.field_147125_j = null;
        double d0 = (double) this.field_78531_r.field_71442_b.func_78757_d();
        this.field_78531_r.field_71476_x = entity.func_174822_a(d0, partialTicks);
        Vec3d eyes = entity.func_174824_e(partialTicks);
        boolean flag = false;
        double d1 = d0;
        if (this.field_78531_r.field_71442_b.func_78749_i()) {
            d1 = 6.0D;
            d0 = d1;
        } else if (d0 > 3.0D) {
            flag = true;
        }
        if (this.field_78531_r.field_71476_x != null) {
            d1 = this.field_78531_r.field_71476_x.field_72307_f.func_72438_d(eyes);
        }
        Vec3d look = entity.func_70676_i(1.0F);
        Vec3d end = eyes.func_72441_c(look.field_72450_a * d0, look.field_72448_b * d0, look.field_72449_c * d0);
        this.field_78528_u = null;
        Vec3d hit = null;
        List<Entity> list = this.field_78531_r.field_71441_e.func_175674_a(entity, entity.func_174813_aQ().func_72321_a(look.field_72450_a * d0, look.field_72448_b * d0, look.field_72449_c * d0).func_72314_b(1.0D, 1.0D, 1.0D),
                e -> e != null && !(e instanceof EntityPlayer && ((EntityPlayer) e).func_175149_v()) && e.func_70067_L());
        double d2 = d1;
        for (Entity other : list) {
            AxisAlignedBB box = other.func_174813_aQ().func_186662_g((double) other.func_70111_Y());
            RayTraceResult result = box.func_72327_a(eyes, end);
            if (box.func_72318_a(eyes)) {
                if (d2 >= 0.0D) {
                    this.field_78528_u = other;
                    hit = result == null ? eyes : result.field_72307_f;
                    d2 = 0.0D;
                }
            } else if (result != null) {
                double d3 = eyes.func_72438_d(result.field_72307_f);
                if (d3 < d2 || d2 == 0.0D) {
                    if (other.func_184208_bv() == entity.func_184208_bv() && !other.canRiderInteract()) {
                        if (d2 == 0.0D) {
                            this.field_78528_u = other;
                            hit = result.field_72307_f;
                        }
                    } else {
                        this.field_78528_u = other;
                        hit = result.field_72307_f;
                        d2 = d3;
                    }
                }
            }
        }
        if (this.field_78528_u != null && flag && eyes.func_72438_d(hit) > 3.0D) {
            this.field_78528_u = null;
            this.field_78531_r.field_71476_x = new RayTraceResult(RayTraceResult.Type.MISS, hit, null, new BlockPos(hit));
        }
        if (this.field_78528_u != null && (d2 < d1 || this.field_78531_r.field_71476_x == null)) {
            this.field_78531_r.field_71476_x = new RayTraceResult(this.field_78528_u, hit);
            if (this.field_78528_u instanceof EntityLivingBase) {
                this.field_78531_r.field_147125_j = this.field_78528_u;
            }
        }
    }

    /**
     * The game also turns the player by the mouse's movement here each frame; this stub reads the
     * mouse only for the cursor position passed to the screen.
     */
    public void func_181560_a(float partialTicks, long nanoTime) {
        ScaledResolution scaledresolution = new ScaledResolution(this.field_78531_r);
        int mouseX = Mouse.getX() * scaledresolution.func_78326_a() / this.field_78531_r.field_71443_c;
        int mouseY = scaledresolution.func_78328_b() - Mouse.getY() * scaledresolution.func_78328_b() / this.field_78531_r.field_71440_d - 1;
        if (this.field_78531_r.field_71441_e != null && this.field_78531_r.field_71439_g != null) {
            this.func_78471_a(partialTicks, System.nanoTime());
            if (!this.field_78531_r.field_71474_y.field_74319_N || this.field_78531_r.field_71462_r != null) {
                this.func_78478_c();
                this.field_78531_r.field_71456_v.func_175180_a(partialTicks);
            }
        } else {
            this.func_78478_c();
        }
        if (this.field_78531_r.field_71462_r != null) {
            GL11.glClear(GL11.GL_DEPTH_BUFFER_BIT);
            this.field_78531_r.field_71462_r.func_73863_a(mouseX, mouseY, partialTicks);
        }
    }

    public void func_78471_a(float partialTicks, long finishTimeNano) {
        if (this.field_78531_r.func_175606_aa() == null) {
            this.field_78531_r.func_175607_a(this.field_78531_r.field_71439_g);
        }
        // The game's renderWorld also updates the light map, calls getMouseOver and, for anaglyph,
        // draws passes 0 and 1; this stub always draws pass 2 alone.
        this.func_175068_a(2, partialTicks, finishTimeNano);
    }

    private void func_175068_a(int pass, float partialTicks, long finishTimeNano) {
        RenderGlobal renderglobal = this.field_78531_r.field_71438_f;
        Entity entity = this.field_78531_r.func_175606_aa();
        double d0 = entity.field_70142_S + (entity.field_70165_t - entity.field_70142_S) * (double) partialTicks;
        double d1 = entity.field_70137_T + (entity.field_70163_u - entity.field_70137_T) * (double) partialTicks;
        double d2 = entity.field_70136_U + (entity.field_70161_v - entity.field_70136_U) * (double) partialTicks;
        this.func_78479_a(partialTicks, pass);
        ICamera icamera = new Frustum(256.0D);
        icamera.func_78547_a(d0, d1, d2);
        renderglobal.func_174967_a(finishTimeNano);
        renderglobal.func_180446_a(entity, icamera, partialTicks);
        if (this.field_175074_C) {
            GL11.glClear(GL11.GL_DEPTH_BUFFER_BIT);
            this.func_78476_b(partialTicks, pass);
        }
    }

    /**
     * The world camera: a perspective projection (the field of view setting, the window's aspect, from 0.05
     * to the render distance times sqrt 2), then the view from the render-view entity's eyes (orientCamera).
     * A standing player's view does not bob.
     */
    private void func_78479_a(float partialTicks, int pass) {
        // Unlike the game, no FOV modifier (sprinting, water), hurt shake or nausea warp is
        // applied here.
        this.field_78530_s = (float) (this.field_78531_r.field_71474_y.field_151451_c * 16);
        this.perspective(this.field_78530_s * MathHelper.field_180189_a);
        this.func_78467_g(partialTicks);
    }

    /** A perspective projection of the field of view setting and the window's aspect, from 0.05 to zFar; the model view reset. */
    private void perspective(float zFar) {
        GL11.glMatrixMode(GL11.GL_PROJECTION);
        GL11.glLoadIdentity();
        float fov = this.field_78531_r.field_71474_y.field_74334_X;
        float aspect = (float) this.field_78531_r.field_71443_c / (float) this.field_78531_r.field_71440_d;
        float zNear = 0.05F;
        double ymax = (double) zNear * Math.tan(Math.toRadians((double) fov / 2.0D));
        double xmax = ymax * (double) aspect;
        GL11.glFrustum(-xmax, xmax, -ymax, ymax, (double) zNear, (double) zFar);
        GL11.glMatrixMode(GL11.GL_MODELVIEW);
        GL11.glLoadIdentity();
    }

    /** The view from the render-view entity's eyes (first person), or from behind or before it (third person). */
    private void func_78467_g(float partialTicks) {
        Entity entity = this.field_78531_r.func_175606_aa();
        float f = entity.func_70047_e();
        double d0 = entity.field_70142_S + (entity.field_70165_t - entity.field_70142_S) * (double) partialTicks;
        double d1 = entity.field_70137_T + (entity.field_70163_u - entity.field_70137_T) * (double) partialTicks + (double) f;
        double d2 = entity.field_70136_U + (entity.field_70161_v - entity.field_70136_U) * (double) partialTicks;
        // Unlike the game, a sleeping player's view is not turned to face the bed.
        if (this.field_78531_r.field_71474_y.field_74320_O > 0) {
            double d3 = (double) (this.field_78491_C + (4.0F - this.field_78491_C) * partialTicks);
            float f1 = entity.field_70177_z;
            float f2 = entity.field_70125_A;
            if (this.field_78531_r.field_71474_y.field_74320_O == 2) {
                f2 += 180.0F;
            }
            double d4 = (double) (-MathHelper.func_76126_a(f1 * 0.017453292F) * MathHelper.func_76134_b(f2 * 0.017453292F)) * d3;
            double d5 = (double) (MathHelper.func_76134_b(f1 * 0.017453292F) * MathHelper.func_76134_b(f2 * 0.017453292F)) * d3;
            double d6 = (double) (-MathHelper.func_76126_a(f2 * 0.017453292F)) * d3;
            for (int i = 0; i < 8; ++i) {
                float f3 = (float) ((i & 1) * 2 - 1) * 0.1F;
                float f4 = (float) ((i >> 1 & 1) * 2 - 1) * 0.1F;
                float f5 = (float) ((i >> 2 & 1) * 2 - 1) * 0.1F;
                RayTraceResult result = this.field_78531_r.field_71441_e.func_72933_a(new Vec3d(d0 + (double) f3, d1 + (double) f4, d2 + (double) f5),
                        new Vec3d(d0 - d4 + (double) f3 + (double) f5, d1 - d6 + (double) f4, d2 - d5 + (double) f5));
                if (result != null) {
                    double d7 = result.field_72307_f.func_72438_d(new Vec3d(d0, d1, d2));
                    if (d7 < d3) {
                        d3 = d7;
                    }
                }
            }
            if (this.field_78531_r.field_71474_y.field_74320_O == 2) {
                GlStateManager.func_179114_b(180.0F, 0.0F, 1.0F, 0.0F);
            }
            GlStateManager.func_179114_b(entity.field_70125_A - f2, 1.0F, 0.0F, 0.0F);
            GlStateManager.func_179114_b(entity.field_70177_z - f1, 0.0F, 1.0F, 0.0F);
            GlStateManager.func_179109_b(0.0F, 0.0F, (float) (-d3));
            GlStateManager.func_179114_b(f1 - entity.field_70177_z, 0.0F, 1.0F, 0.0F);
            GlStateManager.func_179114_b(f2 - entity.field_70125_A, 1.0F, 0.0F, 0.0F);
        } else {
            GlStateManager.func_179109_b(0.0F, 0.0F, 0.05F);
        }
        float yaw = entity.field_70126_B + (entity.field_70177_z - entity.field_70126_B) * partialTicks + 180.0F;
        float pitch = entity.field_70127_C + (entity.field_70125_A - entity.field_70127_C) * partialTicks;
        GlStateManager.func_179114_b(pitch, 1.0F, 0.0F, 0.0F);
        GlStateManager.func_179114_b(yaw, 0.0F, 1.0F, 0.0F);
        GlStateManager.func_179109_b(0.0F, -f, 0.0F);
    }

    /** The first-person view, under its own camera (no bobbing for a standing player). */
    private void func_78476_b(float partialTicks, int pass) {
        this.perspective(this.field_78530_s * 2.0F);
        // The game also skips the hand when the GUI is hidden or the player sleeps or spectates;
        // here only a third-person view hides it.
        if (this.field_78531_r.field_71474_y.field_74320_O == 0) {
            GlStateManager.func_179094_E();
            this.field_78516_c.func_78447_b(partialTicks);
            GlStateManager.func_179121_F();
        }
    }

    /** GUI coordinates: the scaled window, top left at 0, 0. */
    public void func_78478_c() {
        ScaledResolution scaledresolution = new ScaledResolution(this.field_78531_r);
        GL11.glClear(GL11.GL_DEPTH_BUFFER_BIT);
        GL11.glMatrixMode(GL11.GL_PROJECTION);
        GL11.glLoadIdentity();
        GL11.glOrtho(0.0D, scaledresolution.func_78327_c(), scaledresolution.func_78324_d(), 0.0D, 1000.0D, 3000.0D);
        GL11.glMatrixMode(GL11.GL_MODELVIEW);
        GL11.glLoadIdentity();
        GL11.glTranslatef(0.0F, 0.0F, -2000.0F);
    }
}

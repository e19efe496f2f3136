// Plain stand-in of Minecraft 1.12.2's ItemRenderer (stubs/: the game can't be had here): the
// first-person hands. Each tick the held items' equip progress eases toward 1 (toward the attack
// cooldown for the main hand; an item swapped in starts low again); in first person a burning
// player sees fire over the view.
package net.minecraft.client.renderer;

import java.util.Objects;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.client.renderer.vertex.DefaultVertexFormats;
import net.minecraft.entity.item.EntityBoat;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.MathHelper;

import org.lwjgl.opengl.GL11;

public class ItemRenderer {
    private final Minecraft field_78455_a;
    private ItemStack field_187467_d = ItemStack.field_190927_a;
    private ItemStack field_187468_e = ItemStack.field_190927_a;
    private float field_187469_f;
    private float field_187470_g;
    private float field_187471_h;
    private float field_187472_i;
    private final RenderManager field_178111_g;
    private final RenderItem field_178112_h;

    public ItemRenderer(Minecraft mcIn) {
        this.field_78455_a = mcIn;
        this.field_178111_g = mcIn.func_175598_ae();
        this.field_178112_h = mcIn.func_175599_af();
    }

    /** Draws what covers the view in first person: here, the fire of a burning player. */
    public void func_78447_b(float partialTicks) {
        GlStateManager.func_179118_c();
        if (!this.field_78455_a.field_71439_g.func_175149_v() && this.field_78455_a.field_71439_g.func_70027_ad()) {
            this.func_78442_d();
        }
        GlStateManager.func_179141_d();
    }

    private void func_78442_d() {
        Tessellator tessellator = Tessellator.func_178181_a();
        BufferBuilder bufferbuilder = tessellator.func_178180_c();
        GL11.glDepthFunc(GL11.GL_ALWAYS);
        GL11.glDepthMask(false);
        GlStateManager.func_179147_l();
        GlStateManager.func_187428_a(GlStateManager.SourceFactor.SRC_ALPHA, GlStateManager.DestFactor.ONE_MINUS_SRC_ALPHA, GlStateManager.SourceFactor.ONE, GlStateManager.DestFactor.ZERO);
        for (int i = 0; i < 2; ++i) {
            GlStateManager.func_179094_E();
            GL11.glTranslatef((float) (-(i * 2 - 1)) * 0.24F, -0.3F, 0.0F);
            GL11.glRotatef((float) (i * 2 - 1) * 10.0F, 0.0F, 1.0F, 0.0F);
            // Each layer here is a flat orange quad coloured per vertex; the game binds the block
            // atlas and draws the fire_layer_1 sprite with its texture coordinates, tinted only by
            // a 0.9 alpha.
            bufferbuilder.func_181668_a(7, DefaultVertexFormats.field_181706_f);
            bufferbuilder.func_181662_b(-0.5D, -0.5D, -0.5D).func_181666_a(1.0F, 0.6F, 0.1F, 0.9F).func_181675_d();
            bufferbuilder.func_181662_b(0.5D, -0.5D, -0.5D).func_181666_a(1.0F, 0.6F, 0.1F, 0.9F).func_181675_d();
            bufferbuilder.func_181662_b(0.5D, 0.5D, -0.5D).func_181666_a(1.0F, 0.6F, 0.1F, 0.9F).func_181675_d();
            bufferbuilder.func_181662_b(-0.5D, 0.5D, -0.5D).func_181666_a(1.0F, 0.6F, 0.1F, 0.9F).func_181675_d();
            tessellator.func_78381_a();
            GlStateManager.func_179121_F();
        }
        GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 1.0F);
        GlStateManager.func_179084_k();
        GL11.glDepthMask(true);
        GL11.glDepthFunc(GL11.GL_LEQUAL);
    }

    public void func_78441_a() {
        this.field_187470_g = this.field_187469_f;
        this.field_187472_i = this.field_187471_h;
        EntityPlayerSP entityplayersp = this.field_78455_a.field_71439_g;
        ItemStack itemstack = entityplayersp.func_184614_ca();
        ItemStack itemstack1 = entityplayersp.func_184592_cb();
        // Riding any boat lowers both hands here; the game tests the player's rowing state
        // instead, so sitting still in a boat keeps the items raised there.
        if (entityplayersp.func_184187_bx() instanceof EntityBoat) {
            this.field_187469_f = MathHelper.func_76131_a(this.field_187469_f - 0.4F, 0.0F, 1.0F);
            this.field_187471_h = MathHelper.func_76131_a(this.field_187471_h - 0.4F, 0.0F, 1.0F);
        } else {
            float f = entityplayersp.func_184825_o(1.0F);
            boolean requipM = shouldCauseReequipAnimation(this.field_187467_d, itemstack);
            boolean requipO = shouldCauseReequipAnimation(this.field_187468_e, itemstack1);
            if (!requipM && !Objects.equals(this.field_187467_d, itemstack)) {
                this.field_187467_d = itemstack;
            }
            if (!requipO && !Objects.equals(this.field_187468_e, itemstack1)) {
                this.field_187468_e = itemstack1;
            }
            this.field_187469_f += MathHelper.func_76131_a((!requipM ? f * f * f : 0.0F) - this.field_187469_f, -0.4F, 0.4F);
            this.field_187471_h += MathHelper.func_76131_a((float) (!requipO ? 1 : 0) - this.field_187471_h, -0.4F, 0.4F);
        }
        if (this.field_187469_f < 0.1F) {
            this.field_187467_d = itemstack;
        }
        if (this.field_187471_h < 0.1F) {
            this.field_187468_e = itemstack1;
        }
    }

    /** Forge's test: a different item (or one appearing or going) is equipped anew. */
    private static boolean shouldCauseReequipAnimation(ItemStack from, ItemStack to) {
        if (from.func_190926_b() && to.func_190926_b()) {
            return false;
        }
        if (from.func_190926_b() || to.func_190926_b()) {
            return true;
        }
        return from.func_77973_b() != to.func_77973_b();
    }
}

// Plain stand-in of Minecraft 1.12.2's RenderItem (stubs/: the game can't be had here): draws items
// as their models (flat placeholder squares in the model's colour, there being no item art), with
// the enchantment glint over enchanted ones, and in GUI slots with the stack size, the durability
// bar and the cooldown shade over them.
package net.minecraft.client.renderer;

import org.lwjgl.opengl.GL11;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.renderer.block.model.IBakedModel;
import net.minecraft.client.renderer.block.model.ModelManager;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.client.renderer.vertex.DefaultVertexFormats;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;

public class RenderItem {
    private static final ResourceLocation field_110798_h = new ResourceLocation("textures/misc/enchanted_item_glint.png");
    public float field_77023_b;
    private final ItemModelMesher field_175059_m;
    private final TextureManager field_175057_n;

    public RenderItem(TextureManager p_i46552_1_, ModelManager p_i46552_2_) {
        this.field_175057_n = p_i46552_1_;
        this.field_175059_m = new ItemModelMesher(p_i46552_2_);
    }

    public ItemModelMesher func_175037_a() {
        return this.field_175059_m;
    }

    private void func_191965_a(IBakedModel model, int color) {
        this.func_191967_a(model, color, ItemStack.field_190927_a);
    }

    /** The model as a unit square in the colour (ARGB, -1 white). */
    private void func_191967_a(IBakedModel model, int color, ItemStack stack) {
        Tessellator tessellator = Tessellator.func_178181_a();
        BufferBuilder bufferbuilder = tessellator.func_178180_c();
        bufferbuilder.func_181668_a(7, DefaultVertexFormats.field_176599_b);
        int alpha = color >> 24 & 255;
        int red = color >> 16 & 255;
        int green = color >> 8 & 255;
        int blue = color & 255;
        bufferbuilder.func_181662_b(0.0D, 0.0D, 0.0D).func_181669_b(red, green, blue, alpha).func_181675_d();
        bufferbuilder.func_181662_b(1.0D, 0.0D, 0.0D).func_181669_b(red, green, blue, alpha).func_181675_d();
        bufferbuilder.func_181662_b(1.0D, 1.0D, 0.0D).func_181669_b(red, green, blue, alpha).func_181675_d();
        bufferbuilder.func_181662_b(0.0D, 1.0D, 0.0D).func_181669_b(red, green, blue, alpha).func_181675_d();
        tessellator.func_78381_a();
    }

    public void func_180454_a(ItemStack stack, IBakedModel model) {
        if (!stack.func_190926_b()) {
            GlStateManager.func_179094_E();
            GL11.glTranslatef(-0.5F, -0.5F, -0.5F);
            if (model.func_188618_c()) {
                // built-in renderers (chests, banners, ...) have no art here
                GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 1.0F);
            } else {
                this.func_191961_a(model, stack);
                if (stack.func_77962_s()) {
                    this.func_191966_a(model);
                }
            }
            GlStateManager.func_179121_F();
        }
    }

    private void func_191961_a(IBakedModel model, ItemStack stack) {
        this.func_191967_a(model, -1, stack);
    }

    private void func_191966_a(IBakedModel model) {
        GL11.glDepthMask(false);
        GL11.glDepthFunc(GL11.GL_EQUAL);
        GlStateManager.func_179140_f();
        GlStateManager.func_187401_a(GlStateManager.SourceFactor.SRC_COLOR, GlStateManager.DestFactor.ONE);
        this.field_175057_n.func_110577_a(field_110798_h);
        GL11.glMatrixMode(GL11.GL_TEXTURE);
        GlStateManager.func_179094_E();
        GlStateManager.func_179139_a(8.0D, 8.0D, 8.0D);
        float f = (float) (Minecraft.func_71386_F() % 3000L) / 3000.0F / 8.0F;
        GL11.glTranslatef(f, 0.0F, 0.0F);
        GL11.glRotatef(-50.0F, 0.0F, 0.0F, 1.0F);
        this.func_191965_a(model, -8372020);
        GlStateManager.func_179121_F();
        GlStateManager.func_179094_E();
        GlStateManager.func_179139_a(8.0D, 8.0D, 8.0D);
        float f1 = (float) (Minecraft.func_71386_F() % 4873L) / 4873.0F / 8.0F;
        GL11.glTranslatef(-f1, 0.0F, 0.0F);
        GL11.glRotatef(10.0F, 0.0F, 0.0F, 1.0F);
        this.func_191965_a(model, -8372020);
        GlStateManager.func_179121_F();
        GL11.glMatrixMode(GL11.GL_MODELVIEW);
        GlStateManager.func_187401_a(GlStateManager.SourceFactor.SRC_ALPHA, GlStateManager.DestFactor.ONE_MINUS_SRC_ALPHA);
        GlStateManager.func_179145_e();
        GL11.glDepthFunc(GL11.GL_LEQUAL);
        GL11.glDepthMask(true);
    }

    public IBakedModel func_184393_a(ItemStack stack, World worldIn, EntityLivingBase entitylivingbaseIn) {
        // The world and the entity are ignored here, so the model never changes with item state;
        // the game hands them to the model's overrides, which is how items such as bows or
        // compasses get the model for their current state.
        return this.field_175059_m.func_178089_a(stack);
    }

    public void func_175042_a(ItemStack stack, int x, int y) {
        this.func_191962_a(stack, x, y, this.func_184393_a(stack, null, null));
    }

    protected void func_191962_a(ItemStack stack, int x, int y, IBakedModel bakedmodel) {
        GlStateManager.func_179094_E();
        GlStateManager.func_179147_l();
        GlStateManager.func_187401_a(GlStateManager.SourceFactor.SRC_ALPHA, GlStateManager.DestFactor.ONE_MINUS_SRC_ALPHA);
        // Before drawing, the game also binds the block atlas, enables the alpha test and applies
        // the model's GUI camera transform, and afterwards it switches lighting off; none of that
        // happens here.
        this.func_180452_a(x, y, bakedmodel.func_177556_c());
        this.func_180454_a(stack, bakedmodel);
        GlStateManager.func_179084_k();
        GlStateManager.func_179121_F();
    }

    private void func_180452_a(int xPosition, int yPosition, boolean isGui3d) {
        // isGui3d is ignored here; at this point the game switches GL lighting on for a 3D model
        // and off for a flat one.
        GL11.glTranslatef((float) xPosition, (float) yPosition, 100.0F + this.field_77023_b);
        GL11.glTranslatef(8.0F, 8.0F, 0.0F);
        GL11.glScalef(1.0F, -1.0F, 1.0F);
        GL11.glScalef(16.0F, 16.0F, 16.0F);
    }

    public void func_184391_a(EntityLivingBase p_184391_1_, ItemStack p_184391_2_, int p_184391_3_, int p_184391_4_) {
        if (!p_184391_2_.func_190926_b()) {
            this.field_77023_b += 50.0F;
            this.func_191962_a(p_184391_2_, p_184391_3_, p_184391_4_, this.func_184393_a(p_184391_2_, null, p_184391_1_));
            this.field_77023_b -= 50.0F;
        }
    }

    public void func_175030_a(FontRenderer fr, ItemStack stack, int xPosition, int yPosition) {
        this.func_180453_a(fr, stack, xPosition, yPosition, null);
    }

    public void func_180453_a(FontRenderer fr, ItemStack stack, int xPosition, int yPosition, String text) {
        if (!stack.func_190926_b()) {
            if (stack.func_190916_E() != 1 || text != null) {
                String s = text == null ? String.valueOf(stack.func_190916_E()) : text;
                GlStateManager.func_179140_f();
                GlStateManager.func_179097_i();
                GlStateManager.func_179084_k();
                fr.func_175063_a(s, (float) (xPosition + 19 - 2 - fr.func_78256_a(s)), (float) (yPosition + 6 + 3), 16777215);
                GlStateManager.func_179145_e();
                GlStateManager.func_179126_j();
                GlStateManager.func_179147_l();
            }
            if (stack.func_77973_b().showDurabilityBar(stack)) {
                GlStateManager.func_179140_f();
                GlStateManager.func_179097_i();
                GlStateManager.func_179090_x();
                GlStateManager.func_179118_c();
                GlStateManager.func_179084_k();
                BufferBuilder bufferbuilder = Tessellator.func_178181_a().func_178180_c();
                double health = stack.func_77973_b().getDurabilityForDisplay(stack);
                int rgbfordisplay = stack.func_77973_b().getRGBDurabilityForDisplay(stack);
                int i = Math.round(13.0F - (float) health * 13.0F);
                this.func_181565_a(bufferbuilder, xPosition + 2, yPosition + 13, 13, 2, 0, 0, 0, 255);
                this.func_181565_a(bufferbuilder, xPosition + 2, yPosition + 13, i, 1, rgbfordisplay >> 16 & 255, rgbfordisplay >> 8 & 255, rgbfordisplay & 255, 255);
                GlStateManager.func_179147_l();
                GlStateManager.func_179141_d();
                GlStateManager.func_179098_w();
                GlStateManager.func_179145_e();
                GlStateManager.func_179126_j();
            }
            EntityPlayerSP entityplayersp = Minecraft.func_71410_x().field_71439_g;
            float f3 = entityplayersp == null ? 0.0F : entityplayersp.func_184811_cZ().func_185143_a(stack.func_77973_b(), Minecraft.func_71410_x().func_184121_ak());
            if (f3 > 0.0F) {
                GlStateManager.func_179140_f();
                GlStateManager.func_179097_i();
                GlStateManager.func_179090_x();
                BufferBuilder bufferbuilder1 = Tessellator.func_178181_a().func_178180_c();
                this.func_181565_a(bufferbuilder1, xPosition, yPosition + MathHelper.func_76141_d(16.0F * (1.0F - f3)), 16, MathHelper.func_76123_f(16.0F * f3), 255, 255, 255, 127);
                GlStateManager.func_179098_w();
                GlStateManager.func_179145_e();
                GlStateManager.func_179126_j();
            }
        }
    }

    private void func_181565_a(BufferBuilder renderer, int x, int y, int width, int height, int red, int green, int blue, int alpha) {
        renderer.func_181668_a(7, DefaultVertexFormats.field_181706_f);
        renderer.func_181662_b((double) (x + 0), (double) (y + 0), 0.0D).func_181669_b(red, green, blue, alpha).func_181675_d();
        renderer.func_181662_b((double) (x + 0), (double) (y + height), 0.0D).func_181669_b(red, green, blue, alpha).func_181675_d();
        renderer.func_181662_b((double) (x + width), (double) (y + height), 0.0D).func_181669_b(red, green, blue, alpha).func_181675_d();
        renderer.func_181662_b((double) (x + width), (double) (y + 0), 0.0D).func_181669_b(red, green, blue, alpha).func_181675_d();
        Tessellator.func_178181_a().func_78381_a();
    }
}

// Plain stand-in of Minecraft 1.12.2's Gui (stubs/: the game can't be had here): flat coloured and
// textured rectangles drawn straight through GL, and strings through the font renderer.
package net.minecraft.client.gui;

import org.lwjgl.opengl.GL11;

import net.minecraft.util.ResourceLocation;

public class Gui {
    public static final ResourceLocation field_110325_k = new ResourceLocation("textures/gui/options_background.png");
    protected float field_73735_i;

    /**
     * Edges are used as given, and GL11 is called directly. The game's version of this method
     * swaps left with right, and top with bottom, when they come reversed. It also sets this state
     * through GlStateManager.
     */
    public static void func_73734_a(int left, int top, int right, int bottom, int color) {
        GL11.glDisable(GL11.GL_TEXTURE_2D);
        GL11.glEnable(GL11.GL_BLEND);
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
        GL11.glColor4f((color >> 16 & 255) / 255.0F, (color >> 8 & 255) / 255.0F, (color & 255) / 255.0F, (color >> 24 & 255) / 255.0F);
        GL11.glBegin(GL11.GL_QUADS);
        GL11.glVertex2f(left, bottom);
        GL11.glVertex2f(right, bottom);
        GL11.glVertex2f(right, top);
        GL11.glVertex2f(left, top);
        GL11.glEnd();
        GL11.glEnable(GL11.GL_TEXTURE_2D);
        GL11.glDisable(GL11.GL_BLEND);
    }

    protected void func_73733_a(int left, int top, int right, int bottom, int startColor, int endColor) {
        // The game's gradient turns the alpha test off while it draws and back on afterwards. This
        // stub leaves the alpha test as it was, so while the test is on, pixels below its
        // threshold are dropped.
        GL11.glDisable(GL11.GL_TEXTURE_2D);
        GL11.glEnable(GL11.GL_BLEND);
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
        GL11.glShadeModel(GL11.GL_SMOOTH);
        GL11.glBegin(GL11.GL_QUADS);
        color(endColor);
        GL11.glVertex3f(left, bottom, this.field_73735_i);
        GL11.glVertex3f(right, bottom, this.field_73735_i);
        color(startColor);
        GL11.glVertex3f(right, top, this.field_73735_i);
        GL11.glVertex3f(left, top, this.field_73735_i);
        GL11.glEnd();
        GL11.glShadeModel(GL11.GL_FLAT);
        GL11.glDisable(GL11.GL_BLEND);
        GL11.glEnable(GL11.GL_TEXTURE_2D);
    }

    private static void color(int argb) {
        GL11.glColor4f((argb >> 16 & 255) / 255.0F, (argb >> 8 & 255) / 255.0F, (argb & 255) / 255.0F, (argb >> 24 & 255) / 255.0F);
    }

    public void func_73732_a(FontRenderer fontRendererIn, String text, int x, int y, int color) {
        fontRendererIn.func_175063_a(text, (float) (x - fontRendererIn.func_78256_a(text) / 2), (float) y, color);
    }

    public void func_73731_b(FontRenderer fontRendererIn, String text, int x, int y, int color) {
        fontRendererIn.func_175063_a(text, (float) x, (float) y, color);
    }

    /** The part of the bound 256x256 texture at u, v drawn at x, y. */
    public void func_73729_b(int x, int y, int textureX, int textureY, int width, int height) {
        float f = 0.00390625F;
        GL11.glBegin(GL11.GL_QUADS);
        GL11.glTexCoord2f(textureX * f, (textureY + height) * f);
        GL11.glVertex3f(x, y + height, this.field_73735_i);
        GL11.glTexCoord2f((textureX + width) * f, (textureY + height) * f);
        GL11.glVertex3f(x + width, y + height, this.field_73735_i);
        GL11.glTexCoord2f((textureX + width) * f, textureY * f);
        GL11.glVertex3f(x + width, y, this.field_73735_i);
        GL11.glTexCoord2f(textureX * f, textureY * f);
        GL11.glVertex3f(x, y, this.field_73735_i);
        GL11.glEnd();
    }

    public static void func_146110_a(int x, int y, float u, float v, int width, int height, float textureWidth, float textureHeight) {
        float fu = 1.0F / textureWidth;
        float fv = 1.0F / textureHeight;
        GL11.glBegin(GL11.GL_QUADS);
        GL11.glTexCoord2f(u * fu, (v + height) * fv);
        GL11.glVertex2f(x, y + height);
        GL11.glTexCoord2f((u + width) * fu, (v + height) * fv);
        GL11.glVertex2f(x + width, y + height);
        GL11.glTexCoord2f((u + width) * fu, v * fv);
        GL11.glVertex2f(x + width, y);
        GL11.glTexCoord2f(u * fu, v * fv);
        GL11.glVertex2f(x, y);
        GL11.glEnd();
    }

    /** Draws the u, v, uWidth x vHeight part of a tileWidth x tileHeight texture stretched over width x height. */
    public static void func_152125_a(int x, int y, float u, float v, int uWidth, int vHeight, int width, int height, float tileWidth, float tileHeight) {
        float fu = 1.0F / tileWidth;
        float fv = 1.0F / tileHeight;
        GL11.glBegin(GL11.GL_QUADS);
        GL11.glTexCoord2f(u * fu, (v + vHeight) * fv);
        GL11.glVertex2f(x, y + height);
        GL11.glTexCoord2f((u + uWidth) * fu, (v + vHeight) * fv);
        GL11.glVertex2f(x + width, y + height);
        GL11.glTexCoord2f((u + uWidth) * fu, v * fv);
        GL11.glVertex2f(x + width, y);
        GL11.glTexCoord2f(u * fu, v * fv);
        GL11.glVertex2f(x, y);
        GL11.glEnd();
    }
}

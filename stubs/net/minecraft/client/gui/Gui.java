// Plain stand-in of Minecraft 1.12.2's Gui (stubs/: the game can't be had here): flat coloured and
// textured rectangles drawn straight through GL, and strings through the font renderer.
package net.minecraft.client.gui;

import org.lwjgl.opengl.GL11;

public class Gui {
    protected float field_73735_i;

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
}

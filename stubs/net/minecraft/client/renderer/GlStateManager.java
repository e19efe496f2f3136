// Plain stand-in of Minecraft 1.12.2's GlStateManager (stubs/: the game can't be had here): the GL
// calls go straight through, without the game's state cache.
package net.minecraft.client.renderer;

import org.lwjgl.opengl.GL11;
import org.lwjgl.opengl.GL14;

public class GlStateManager {
    public static void func_179098_w() {
        GL11.glEnable(GL11.GL_TEXTURE_2D);
    }

    public static void func_179147_l() {
        GL11.glEnable(GL11.GL_BLEND);
    }

    public static void func_179120_a(int srcFactor, int dstFactor, int srcFactorAlpha, int dstFactorAlpha) {
        GL14.glBlendFuncSeparate(srcFactor, dstFactor, srcFactorAlpha, dstFactorAlpha);
    }

    public static void func_179144_i(int texture) {
        GL11.glBindTexture(GL11.GL_TEXTURE_2D, texture);
    }

    public static void func_179131_c(float colorRed, float colorGreen, float colorBlue, float colorAlpha) {
        GL11.glColor4f(colorRed, colorGreen, colorBlue, colorAlpha);
    }
}

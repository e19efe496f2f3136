// Plain stand-in of Minecraft 1.12.2's GlStateManager (stubs/: the game can't be had here): the GL
// calls go straight through, without the game's state cache.
package net.minecraft.client.renderer;

import org.lwjgl.opengl.GL11;
import org.lwjgl.opengl.GL14;

/**
 * Static wrappers that each pass one matrix, capability, blend, colour or texture call to LWJGL's
 * GL11 or GL14, with the blend factor enums holding the GL constant each names.
 */
public class GlStateManager {
    public static void func_179094_E() {
        GL11.glPushMatrix();
    }

    public static void func_179121_F() {
        GL11.glPopMatrix();
    }

    public static void func_179129_p() {
        GL11.glDisable(GL11.GL_CULL_FACE);
    }

    public static void func_179132_a(boolean flagIn) {
        GL11.glDepthMask(flagIn);
    }

    public static void func_187421_b(int target, int parameterName, int param) {
        GL11.glTexParameteri(target, parameterName, param);
    }

    public static void func_179109_b(float x, float y, float z) {
        GL11.glTranslatef(x, y, z);
    }

    public static void func_179114_b(float angle, float x, float y, float z) {
        GL11.glRotatef(angle, x, y, z);
    }

    public static void func_179152_a(float x, float y, float z) {
        GL11.glScalef(x, y, z);
    }

    public static void func_179139_a(double x, double y, double z) {
        GL11.glScaled(x, y, z);
    }

    public static void func_179118_c() {
        GL11.glDisable(GL11.GL_ALPHA_TEST);
    }

    public static void func_179141_d() {
        GL11.glEnable(GL11.GL_ALPHA_TEST);
    }

    public static void func_179140_f() {
        GL11.glDisable(GL11.GL_LIGHTING);
    }

    public static void func_179145_e() {
        GL11.glEnable(GL11.GL_LIGHTING);
    }

    public static void func_179097_i() {
        GL11.glDisable(GL11.GL_DEPTH_TEST);
    }

    public static void func_179126_j() {
        GL11.glEnable(GL11.GL_DEPTH_TEST);
    }

    public static void func_179090_x() {
        GL11.glDisable(GL11.GL_TEXTURE_2D);
    }

    public static void func_179098_w() {
        GL11.glEnable(GL11.GL_TEXTURE_2D);
    }

    public static void func_179084_k() {
        GL11.glDisable(GL11.GL_BLEND);
    }

    public static void func_179147_l() {
        GL11.glEnable(GL11.GL_BLEND);
    }

    public static void func_187401_a(GlStateManager.SourceFactor srcFactor, GlStateManager.DestFactor dstFactor) {
        GL11.glBlendFunc(srcFactor.field_187395_p, dstFactor.field_187345_o);
    }

    public static void func_187428_a(GlStateManager.SourceFactor srcFactor, GlStateManager.DestFactor dstFactor, GlStateManager.SourceFactor srcFactorAlpha, GlStateManager.DestFactor dstFactorAlpha) {
        func_179120_a(srcFactor.field_187395_p, dstFactor.field_187345_o, srcFactorAlpha.field_187395_p, dstFactorAlpha.field_187345_o);
    }

    /**
     * The game routes this through OpenGlHelper, which picks the call the driver supports; here
     * GL14's is always called.
     */
    public static void func_179120_a(int srcFactor, int dstFactor, int srcFactorAlpha, int dstFactorAlpha) {
        GL14.glBlendFuncSeparate(srcFactor, dstFactor, srcFactorAlpha, dstFactorAlpha);
    }

    public static void func_179144_i(int texture) {
        GL11.glBindTexture(GL11.GL_TEXTURE_2D, texture);
    }

    /** The stand-in keeps no colour cache, so there is nothing to forget. */
    public static void func_179117_G() {
    }

    public static void func_179131_c(float colorRed, float colorGreen, float colorBlue, float colorAlpha) {
        GL11.glColor4f(colorRed, colorGreen, colorBlue, colorAlpha);
    }

    public static enum DestFactor {
        CONSTANT_ALPHA(32771),
        CONSTANT_COLOR(32769),
        DST_ALPHA(772),
        DST_COLOR(774),
        ONE(1),
        ONE_MINUS_CONSTANT_ALPHA(32772),
        ONE_MINUS_CONSTANT_COLOR(32770),
        ONE_MINUS_DST_ALPHA(773),
        ONE_MINUS_DST_COLOR(775),
        ONE_MINUS_SRC_ALPHA(771),
        ONE_MINUS_SRC_COLOR(769),
        SRC_ALPHA(770),
        SRC_COLOR(768),
        ZERO(0);

        public final int field_187345_o;

        private DestFactor(int factorIn) {
            this.field_187345_o = factorIn;
        }
    }

    public static enum SourceFactor {
        CONSTANT_ALPHA(32771),
        CONSTANT_COLOR(32769),
        DST_ALPHA(772),
        DST_COLOR(774),
        ONE(1),
        ONE_MINUS_CONSTANT_ALPHA(32772),
        ONE_MINUS_CONSTANT_COLOR(32770),
        ONE_MINUS_DST_ALPHA(773),
        ONE_MINUS_DST_COLOR(775),
        ONE_MINUS_SRC_ALPHA(771),
        ONE_MINUS_SRC_COLOR(769),
        SRC_ALPHA(770),
        SRC_ALPHA_SATURATE(776),
        SRC_COLOR(768),
        ZERO(0);

        public final int field_187395_p;

        private SourceFactor(int factorIn) {
            this.field_187395_p = factorIn;
        }
    }
}

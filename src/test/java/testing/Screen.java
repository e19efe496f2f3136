package testing;

import java.nio.ByteBuffer;

import org.lwjgl.BufferUtils;
import org.lwjgl.opengl.GL11;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.ScaledResolution;

/** Draws the HUD as the game does each frame, onto a cleared window, and reads back what the window holds. */
public final class Screen {
    private Screen() {
    }

    /** Clears the window to black and draws the HUD over it (the world needs to be joined). */
    public static void drawHud() {
        Minecraft mc = Minecraft.func_71410_x();
        clear();
        mc.field_71460_t.func_78478_c();
        mc.field_71456_v.func_175180_a(1.0F);
    }

    /** Clears the window to black and draws a frame as the game loop does: the world, the HUD and the open screen. */
    public static void drawFrame() {
        clear();
        Minecraft.func_71410_x().field_71460_t.func_181560_a(1.0F, System.nanoTime());
    }

    /** The GL colour now set: red, green, blue, alpha (0-1). */
    public static float[] currentColor() {
        java.nio.FloatBuffer color = BufferUtils.createFloatBuffer(16);
        GL11.glGetFloat(GL11.GL_CURRENT_COLOR, color);
        return new float[] {color.get(0), color.get(1), color.get(2), color.get(3)};
    }

    public static void clear() {
        GL11.glClearColor(0.0F, 0.0F, 0.0F, 1.0F);
        GL11.glClear(GL11.GL_COLOR_BUFFER_BIT | GL11.GL_DEPTH_BUFFER_BIT);
    }

    /** The red, green and blue (0-255) the window holds at the middle of a GUI pixel. */
    public static int[] rgbAt(double guiX, double guiY) {
        Minecraft mc = Minecraft.func_71410_x();
        int scale = new ScaledResolution(mc).func_78325_e();
        int x = (int) (guiX * scale + scale / 2.0);
        int y = mc.field_71440_d - 1 - (int) (guiY * scale + scale / 2.0);
        return rgbAtWindow(x, y);
    }

    /** The red, green and blue (0-255) at a window pixel, counted from the bottom left. */
    public static int[] rgbAtWindow(int x, int y) {
        ByteBuffer pixel = BufferUtils.createByteBuffer(4);
        GL11.glReadPixels(x, y, 1, 1, GL11.GL_RGBA, GL11.GL_UNSIGNED_BYTE, pixel);
        return new int[] {pixel.get(0) & 255, pixel.get(1) & 255, pixel.get(2) & 255};
    }

    public static int scaledWidth() {
        return new ScaledResolution(Minecraft.func_71410_x()).func_78326_a();
    }

    public static int scaledHeight() {
        return new ScaledResolution(Minecraft.func_71410_x()).func_78328_b();
    }
}

// Plain stand-in of Minecraft 1.12.2's Minecraft (stubs/: the game can't be had here): the window
// through LWJGL 2, init, and the game loop that runs the due ticks until the window is closed.
package net.minecraft.client;

import org.lwjgl.LWJGLException;
import org.lwjgl.Sys;
import org.lwjgl.input.Keyboard;
import org.lwjgl.input.Mouse;
import org.lwjgl.opengl.Display;
import org.lwjgl.opengl.DisplayMode;
import org.lwjgl.opengl.GL11;

import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.util.Timer;

public class Minecraft {
    private static Minecraft field_71432_P;
    public volatile boolean field_71425_J = true;
    private final Timer field_71428_T = new Timer(20.0F);
    public WorldClient field_71441_e;
    public int field_71443_c = 854;
    public int field_71440_d = 480;

    public Minecraft() {
        field_71432_P = this;
    }

    public static Minecraft func_71410_x() {
        return field_71432_P;
    }

    public static long func_71386_F() {
        return Sys.getTime() * 1000L / Sys.getTimerResolution();
    }

    public void func_99999_d() {
        this.field_71425_J = true;
        try {
            this.func_71384_a();
            while (this.field_71425_J) {
                this.func_71411_J();
            }
        } catch (LWJGLException e) {
            throw new IllegalStateException(e);
        } finally {
            this.func_71405_e();
        }
    }

    private void func_71384_a() throws LWJGLException {
        this.func_175609_am();
    }

    private void func_175609_am() throws LWJGLException {
        Display.setTitle("Minecraft 1.12.2");
        Display.setDisplayMode(new DisplayMode(this.field_71443_c, this.field_71440_d));
        Display.create();
    }

    private void func_71411_J() {
        if (Display.isCloseRequested()) {
            this.func_71400_g();
        }
        this.field_71428_T.func_74275_a();
        for (int j = 0; j < Math.min(10, this.field_71428_T.field_74280_b); ++j) {
            this.func_71407_l();
        }
        GL11.glClear(GL11.GL_COLOR_BUFFER_BIT);
        Display.update();
    }

    public void func_71407_l() {
        this.func_184124_aB();
        this.func_184118_az();
        if (this.field_71441_e != null) {
            this.field_71441_e.func_72835_b();
        }
    }

    private void func_184124_aB() {
        while (Mouse.next()) {
            Mouse.getEventButton();
        }
    }

    private void func_184118_az() {
        while (Keyboard.next()) {
            Keyboard.getEventKey();
        }
    }

    public void func_71400_g() {
        this.field_71425_J = false;
    }

    public void func_71405_e() {
        Display.destroy();
    }
}

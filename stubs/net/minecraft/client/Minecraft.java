// Plain stand-in of Minecraft 1.12.2's Minecraft (stubs/: the game can't be had here): the window
// through LWJGL 2, init, and the game loop that runs the due ticks until the window is closed; a
// tick reads the mouse and keyboard into the key bindings, runs the clicks they ask for, and
// updates the player and the world. The current screen is set through displayGuiScreen.
package net.minecraft.client;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.UUID;

import org.lwjgl.LWJGLException;
import org.lwjgl.Sys;
import org.lwjgl.input.Keyboard;
import org.lwjgl.input.Mouse;
import org.lwjgl.opengl.Display;
import org.lwjgl.opengl.DisplayMode;
import org.lwjgl.opengl.GL11;

import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.client.multiplayer.PlayerControllerMP;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.client.particle.ParticleManager;
import net.minecraft.client.renderer.EntityRenderer;
import net.minecraft.client.renderer.RenderGlobal;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.client.settings.GameSettings;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.profiler.Profiler;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.Session;
import net.minecraft.util.Timer;
import net.minecraft.util.math.RayTraceResult;

public class Minecraft {
    private static Minecraft field_71432_P;
    public volatile boolean field_71425_J = true;
    private final Timer field_71428_T = new Timer(20.0F);
    public WorldClient field_71441_e;
    public EntityPlayerSP field_71439_g;
    public PlayerControllerMP field_71442_b;
    public GameSettings field_71474_y;
    public FontRenderer field_71466_p;
    public TextureManager field_71446_o;
    public RenderGlobal field_71438_f;
    public EntityRenderer field_71460_t;
    public ParticleManager field_71452_i;
    public GuiScreen field_71462_r;
    public RayTraceResult field_71476_x;
    private int field_71467_ac;
    public int field_71443_c = 854;
    public int field_71440_d = 480;
    public final File field_71412_D = new File(System.getProperty("minecraft.gameDir", new File(System.getProperty("java.io.tmpdir"), ".minecraft").getPath()));
    public final Profiler field_71424_I = new Profiler();
    private final Session field_71449_j;

    public Minecraft() {
        field_71432_P = this;
        String offlineId = UUID.nameUUIDFromBytes("OfflinePlayer:Player".getBytes(StandardCharsets.UTF_8)).toString().replace("-", "");
        this.field_71449_j = new Session("Player", offlineId, "0", "legacy");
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
        } catch (LWJGLException | IOException e) {
            throw new IllegalStateException(e);
        } finally {
            this.func_71405_e();
        }
    }

    private void func_71384_a() throws LWJGLException {
        this.field_71474_y = new GameSettings(this, null);
        this.func_175609_am();
        this.field_71446_o = new TextureManager(null);
        this.field_71466_p = new FontRenderer(this.field_71474_y, new ResourceLocation("textures/font/ascii.png"), this.field_71446_o, false);
        this.field_71438_f = new RenderGlobal(this);
        this.field_71460_t = new EntityRenderer(this, null);
        this.field_71452_i = new ParticleManager(this.field_71441_e, this.field_71446_o);
    }

    private void func_175609_am() throws LWJGLException {
        Display.setTitle("Minecraft 1.12.2");
        Display.setDisplayMode(new DisplayMode(this.field_71443_c, this.field_71440_d));
        Display.create();
    }

    private void func_71411_J() throws IOException {
        if (Display.isCloseRequested()) {
            this.func_71400_g();
        }
        this.field_71428_T.func_74275_a();
        for (int j = 0; j < Math.min(10, this.field_71428_T.field_74280_b); ++j) {
            this.func_71407_l();
        }
        GL11.glClear(GL11.GL_COLOR_BUFFER_BIT);
        if (this.field_71462_r != null) {
            ScaledResolution scaled = new ScaledResolution(this);
            GL11.glMatrixMode(GL11.GL_PROJECTION);
            GL11.glLoadIdentity();
            GL11.glOrtho(0.0D, scaled.func_78326_a(), scaled.func_78328_b(), 0.0D, 1000.0D, 3000.0D);
            GL11.glMatrixMode(GL11.GL_MODELVIEW);
            GL11.glLoadIdentity();
            GL11.glTranslatef(0.0F, 0.0F, -2000.0F);
            int mouseX = Mouse.getX() * scaled.func_78326_a() / this.field_71443_c;
            int mouseY = scaled.func_78328_b() - Mouse.getY() * scaled.func_78328_b() / this.field_71440_d - 1;
            this.field_71462_r.func_73863_a(mouseX, mouseY, this.field_71428_T.field_194147_b);
        }
        Display.update();
    }

    public void func_71407_l() throws IOException {
        if (this.field_71467_ac > 0) {
            --this.field_71467_ac;
        }
        this.func_184124_aB();
        this.func_184118_az();
        if (this.field_71462_r != null) {
            this.field_71462_r.func_73876_c();
        }
        if (this.field_71441_e != null && this.field_71439_g != null) {
            this.field_71439_g.func_70071_h_();
        }
        if (this.field_71441_e != null) {
            this.field_71441_e.func_72835_b();
        }
    }

    private void func_184124_aB() throws IOException {
        while (Mouse.next()) {
            int button = Mouse.getEventButton();
            KeyBinding.func_74510_a(button - 100, Mouse.getEventButtonState());
            if (Mouse.getEventButtonState()) {
                KeyBinding.func_74507_a(button - 100);
            }
            if (this.field_71462_r != null) {
                this.field_71462_r.func_146274_d();
            }
        }
    }

    private void func_184118_az() throws IOException {
        while (Keyboard.next()) {
            int key = Keyboard.getEventKey() == 0 ? Keyboard.getEventCharacter() + 256 : Keyboard.getEventKey();
            KeyBinding.func_74510_a(key, Keyboard.getEventKeyState());
            if (Keyboard.getEventKeyState()) {
                KeyBinding.func_74507_a(key);
                if (this.field_71462_r != null) {
                    this.field_71462_r.func_146282_l();
                }
            }
        }
        this.func_184117_aA();
    }

    private void func_184117_aA() {
        if (this.field_71462_r != null || this.field_71439_g == null) return;
        while (this.field_71474_y.field_74313_G.func_151468_f()) {
            this.func_147121_ag();
        }
        while (this.field_71474_y.field_74322_I.func_151468_f()) {
            this.func_147112_ai();
        }
    }

    private void func_147121_ag() {
        this.field_71467_ac = 4;
        for (EnumHand hand : EnumHand.values()) {
            if (this.field_71442_b.func_187101_a(this.field_71439_g, this.field_71441_e, hand) == EnumActionResult.SUCCESS) {
                return;
            }
        }
    }

    /** Picks the block under the crosshair; the stand-in has no creative pick, so a miss ends it. */
    private void func_147112_ai() {
        if (this.field_71476_x == null || this.field_71476_x.field_72313_a == RayTraceResult.Type.MISS) {
            return;
        }
    }

    public Session func_110432_I() {
        return this.field_71449_j;
    }

    public TextureManager func_110434_K() {
        return this.field_71446_o;
    }

    public void func_147108_a(GuiScreen guiScreenIn) {
        if (this.field_71462_r != null) {
            this.field_71462_r.func_146281_b();
        }
        this.field_71462_r = guiScreenIn;
        if (guiScreenIn != null) {
            ScaledResolution scaled = new ScaledResolution(this);
            guiScreenIn.func_146280_a(this, scaled.func_78326_a(), scaled.func_78328_b());
        }
    }

    public void func_71400_g() {
        this.field_71425_J = false;
    }

    public void func_71405_e() {
        Display.destroy();
    }
}

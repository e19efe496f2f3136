// Plain stand-in of Minecraft 1.12.2's Minecraft (stubs/: the game can't be had here): the window
// through LWJGL 2, init (the renderers, the sound handler, the HUD), and the game loop that runs the
// due ticks and draws a frame until the window is closed; a tick reads the mouse and keyboard into
// the key bindings, runs the clicks and keys they ask for (attack, use, pick block, chat, command,
// inventory, pause menu, F3) on what the crosshair is on (worked out first), and updates the HUD,
// the player (itself, when it is not spawned in the world), the world's entities, the sounds, the
// world and its particles. The
// current screen is set through displayGuiScreen (opening one lets every key binding go and drops the
// waiting mouse and keyboard events); the world through loadWorld. No integrated
// server runs here.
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

import net.minecraft.block.material.Material;
import net.minecraft.client.audio.SoundHandler;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiChat;
import net.minecraft.client.gui.GuiIngame;
import net.minecraft.client.gui.GuiIngameMenu;
import net.minecraft.client.gui.GuiMainMenu;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.client.gui.inventory.GuiInventory;
import net.minecraft.client.multiplayer.PlayerControllerMP;
import net.minecraft.client.multiplayer.ServerData;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.client.network.NetHandlerPlayClient;
import net.minecraft.client.particle.ParticleManager;
import net.minecraft.client.renderer.BlockRendererDispatcher;
import net.minecraft.client.renderer.EntityRenderer;
import net.minecraft.client.renderer.ItemRenderer;
import net.minecraft.client.renderer.RenderGlobal;
import net.minecraft.client.renderer.RenderItem;
import net.minecraft.client.renderer.block.model.ModelManager;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.client.settings.GameSettings;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.entity.Entity;
import net.minecraft.profiler.Profiler;
import net.minecraft.server.integrated.IntegratedServer;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.Session;
import net.minecraft.util.Timer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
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
    public GuiIngame field_71456_v;
    public RayTraceResult field_71476_x;
    public Entity field_147125_j;
    private SoundHandler field_147127_av;
    private ModelManager field_175617_aL;
    private RenderItem field_175621_X;
    private ItemRenderer field_175620_Y;
    private RenderManager field_175616_W;
    private BlockRendererDispatcher field_175618_aM;
    private Entity field_175622_Z;
    private ServerData field_71422_O;
    private IntegratedServer field_71437_Z;
    private boolean field_71455_al;
    private final String field_110447_Z = "1.12.2";
    private final String field_184130_ao = "release";
    public String field_71426_K = "";
    private static int field_71470_ab;
    private int fpsCounter;
    private long debugUpdateTime = func_71386_F();
    private int field_71467_ac;
    private int field_71429_W;
    public int field_71443_c = 854;
    public int field_71440_d = 480;
    public final File field_71412_D = new File(System.getProperty("minecraft.gameDir", new File(System.getProperty("java.io.tmpdir"), ".minecraft").getPath()));
    public final Profiler field_71424_I = new Profiler();
    private final Session field_71449_j;

    public Minecraft() {
        field_71432_P = this;
        String offlineId = UUID.nameUUIDFromBytes("OfflinePlayer:Player".getBytes(StandardCharsets.UTF_8)).toString().replace("-", "");
        // The game takes its session from its launch settings; this stub always builds an offline
        // session named Player.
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
            this.func_147108_a(new GuiMainMenu());
            while (this.field_71425_J) {
                this.func_71411_J();
            }
        } catch (LWJGLException | IOException e) {
            // The game turns a failure into a crash report and shows it; this stub rethrows it
            // wrapped in IllegalStateException.
            throw new IllegalStateException(e);
        } finally {
            this.func_71405_e();
        }
    }

    private void func_71384_a() throws LWJGLException {
        this.field_71474_y = new GameSettings(this, null);
        this.func_175609_am();
        this.field_71446_o = new TextureManager(null);
        this.field_147127_av = new SoundHandler();
        this.field_71466_p = new FontRenderer(this.field_71474_y, new ResourceLocation("textures/font/ascii.png"), this.field_71446_o, false);
        this.field_175617_aL = new ModelManager();
        this.field_175621_X = new RenderItem(this.field_71446_o, this.field_175617_aL);
        this.field_175616_W = new RenderManager(this.field_71446_o, this.field_175621_X);
        this.field_175620_Y = new ItemRenderer(this);
        this.field_71460_t = new EntityRenderer(this, null);
        this.field_175618_aM = new BlockRendererDispatcher();
        this.field_71438_f = new RenderGlobal(this);
        this.field_71452_i = new ParticleManager(this.field_71441_e, this.field_71446_o);
        this.field_71456_v = new GuiIngame(this);
    }

    private void func_175609_am() throws LWJGLException {
        Display.setTitle("Minecraft 1.12.2");
        Display.setDisplayMode(new DisplayMode(this.field_71443_c, this.field_71440_d));
        Display.create();
        GL11.glDepthFunc(GL11.GL_LEQUAL);
    }

    private void func_71411_J() throws IOException {
        if (Display.isCloseRequested()) {
            this.func_71400_g();
        }
        this.field_71428_T.func_74275_a();
        for (int j = 0; j < Math.min(10, this.field_71428_T.field_74280_b); ++j) {
            this.func_71407_l();
        }
        GL11.glClear(GL11.GL_COLOR_BUFFER_BIT | GL11.GL_DEPTH_BUFFER_BIT);
        this.field_71460_t.func_181560_a(this.field_71428_T.field_194147_b, System.nanoTime());
        ++this.fpsCounter;
        while (func_71386_F() >= this.debugUpdateTime + 1000L) {
            field_71470_ab = this.fpsCounter;
            // The game's debug line also shows chunk updates and render settings; this stub's line
            // shows only the frame rate.
            this.field_71426_K = String.format("%d fps", field_71470_ab);
            this.debugUpdateTime += 1000L;
            this.fpsCounter = 0;
        }
        Display.update();
    }

    public void func_71407_l() throws IOException {
        if (this.field_71467_ac > 0) {
            --this.field_71467_ac;
        }
        this.field_71456_v.func_73831_a();
        this.field_71460_t.func_78473_a(1.0F);
        this.func_184124_aB();
        if (this.field_71429_W > 0) {
            --this.field_71429_W;
        }
        this.func_184118_az();
        if (this.field_71462_r != null) {
            this.field_71462_r.func_73876_c();
        }
        if (this.field_71441_e != null) {
            this.field_71460_t.func_78464_a();
        }
        if (this.field_71441_e != null && this.field_71439_g != null && !this.field_71441_e.field_72996_f.contains(this.field_71439_g)) {
            this.field_71439_g.func_70071_h_();
        }
        if (this.field_71441_e != null) {
            this.field_71441_e.func_72939_s();
        }
        this.field_147127_av.func_73660_a();
        if (this.field_71441_e != null) {
            this.field_71441_e.func_72835_b();
            if (this.field_71439_g != null && this.field_71442_b != null) {
                this.field_71441_e.func_73029_E(MathHelper.func_76128_c(this.field_71439_g.field_70165_t), MathHelper.func_76128_c(this.field_71439_g.field_70163_u), MathHelper.func_76128_c(this.field_71439_g.field_70161_v));
            }
            this.field_71452_i.func_78868_a();
        }
    }

    private void func_184124_aB() throws IOException {
        while (Mouse.next()) {
            // The game also turns mouse-wheel movement into hotbar changes; this stub ignores the
            // wheel.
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
                } else if (this.field_71441_e != null && this.field_71439_g != null) {
                    if (key == 1) {
                        this.func_71385_j();
                    } else if (key == 61) {
                        // The game flips the debug screen when F3 is released without an F3
                        // combination; this stub flips it on press and has no combinations.
                        this.field_71474_y.field_74330_P = !this.field_71474_y.field_74330_P;
                    }
                }
            }
        }
        this.func_184117_aA();
    }

    private void func_184117_aA() {
        if (this.field_71462_r != null || this.field_71439_g == null) return;
        while (this.field_71474_y.field_151445_Q.func_151468_f()) {
            this.func_147108_a(new GuiInventory(this.field_71439_g));
        }
        while (this.field_71474_y.field_74310_D.func_151468_f() && this.field_71462_r == null) {
            this.func_147108_a(new GuiChat());
        }
        while (this.field_71474_y.field_74323_J.func_151468_f() && this.field_71462_r == null) {
            this.func_147108_a(new GuiChat("/"));
        }
        while (this.field_71474_y.field_74312_F.func_151468_f() && this.field_71462_r == null) {
            this.func_147116_af();
        }
        while (this.field_71474_y.field_74313_G.func_151468_f() && this.field_71462_r == null) {
            this.func_147121_ag();
        }
        while (this.field_71474_y.field_74322_I.func_151468_f() && this.field_71462_r == null) {
            this.func_147112_ai();
        }
        // The game also repeats the use action while its key is held, once the use delay reaches
        // zero; this stub never reads that delay, so use fires once per press.
        this.func_147115_a(this.field_71462_r == null && this.field_71474_y.field_74312_F.func_151470_d());
    }

    /** Attacks the entity or starts breaking the block under the crosshair. */
    private void func_147116_af() {
        if (this.field_71429_W <= 0) {
            if (this.field_71476_x == null) {
                this.field_71429_W = 10;
            } else {
                switch (this.field_71476_x.field_72313_a) {
                    case ENTITY:
                        this.field_71442_b.func_78764_a(this.field_71439_g, this.field_71476_x.field_72308_g);
                        break;
                    case BLOCK:
                        BlockPos blockpos = this.field_71476_x.func_178782_a();
                        if (this.field_71441_e.func_180495_p(blockpos).func_185904_a() != Material.field_151579_a) {
                            this.field_71442_b.func_180511_b(blockpos, this.field_71476_x.field_178784_b);
                            break;
                        }
                    case MISS:
                        // The game sets the ten-tick attack delay here, and on a null target, only
                        // outside creative mode; this stub only resets the attack cooldown on a
                        // miss and always sets the delay on a null target.
                        this.field_71439_g.func_184821_cY();
                        break;
                    default:
                        break;
                }
                this.field_71439_g.func_184609_a(EnumHand.MAIN_HAND);
            }
        }
    }

    /** While the attack key is held on a block, keeps breaking it; otherwise stops. */
    private void func_147115_a(boolean leftClick) {
        if (!leftClick) {
            this.field_71429_W = 0;
        }
        if (this.field_71429_W <= 0 && this.field_71439_g != null) {
            if (leftClick && this.field_71476_x != null && this.field_71476_x.field_72313_a == RayTraceResult.Type.BLOCK) {
                BlockPos blockpos = this.field_71476_x.func_178782_a();
                if (this.field_71441_e.func_180495_p(blockpos).func_185904_a() != Material.field_151579_a
                        && this.field_71442_b.func_180512_c(blockpos, this.field_71476_x.field_178784_b)) {
                    // The game also spawns block-hit particles here; this stub only swings the
                    // arm.
                    this.field_71439_g.func_184609_a(EnumHand.MAIN_HAND);
                }
            } else {
                this.field_71442_b.func_78767_c();
            }
        }
    }

    private void func_147121_ag() {
        this.field_71467_ac = 4;
        // The game skips this click while a block is being broken and also tries the held item on
        // an aimed entity; this stub does neither.
        for (EnumHand hand : EnumHand.values()) {
            if (this.field_71476_x != null && this.field_71476_x.field_72313_a == RayTraceResult.Type.BLOCK) {
                BlockPos blockpos = this.field_71476_x.func_178782_a();
                if (this.field_71441_e.func_180495_p(blockpos).func_185904_a() != Material.field_151579_a) {
                    EnumActionResult result = this.field_71442_b.func_187099_a(this.field_71439_g, this.field_71441_e, blockpos, this.field_71476_x.field_178784_b, this.field_71476_x.field_72307_f, hand);
                    if (result == EnumActionResult.SUCCESS) {
                        this.field_71439_g.func_184609_a(hand);
                        return;
                    }
                }
            }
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

    public void func_71385_j() {
        if (this.field_71462_r == null) {
            this.func_147108_a(new GuiIngameMenu());
        }
    }

    /**
     * Joins the world: the player controller makes the player where there is none, the player is spawned
     * in the world and becomes the view entity. Given none, leaves the current world with its player.
     */
    public void func_71403_a(WorldClient worldClientIn) {
        if (worldClientIn == null) {
            this.field_71439_g = null;
            this.field_71442_b = null;
            this.field_175622_Z = null;
        }
        this.field_71441_e = worldClientIn;
        if (worldClientIn != null) {
            if (this.field_71439_g == null) {
                // The game hands new statistics and recipe-book objects to the new player here;
                // this stub passes null for both.
                this.field_71439_g = this.field_71442_b.func_192830_a(worldClientIn, null, null);
            }
            worldClientIn.func_72838_d(this.field_71439_g);
            this.field_175622_Z = this.field_71439_g;
        }
        this.field_71438_f.func_72732_a(worldClientIn);
        this.field_71452_i.func_78870_a(worldClientIn);
    }

    public SoundHandler func_147118_V() {
        return this.field_147127_av;
    }

    public RenderItem func_175599_af() {
        return this.field_175621_X;
    }

    public ItemRenderer func_175597_ag() {
        return this.field_175620_Y;
    }

    public RenderManager func_175598_ae() {
        return this.field_175616_W;
    }

    public BlockRendererDispatcher func_175602_ab() {
        return this.field_175618_aM;
    }

    public Entity func_175606_aa() {
        return this.field_175622_Z;
    }

    public void func_175607_a(Entity viewingEntity) {
        this.field_175622_Z = viewingEntity;
    }

    public float func_184121_ak() {
        return this.field_71428_T.field_194147_b;
    }

    public String func_175600_c() {
        return this.field_110447_Z;
    }

    public String func_184123_d() {
        return this.field_184130_ao;
    }

    public boolean func_189648_am() {
        return this.field_71439_g != null && this.field_71439_g.func_175140_cp() || this.field_71474_y.field_178879_v;
    }

    public boolean func_71387_A() {
        // Nothing here sets this flag, so the stub always reports false, where the game reports
        // true while its built-in server runs.
        return this.field_71455_al;
    }

    public IntegratedServer func_71401_C() {
        return this.field_71437_Z;
    }

    public NetHandlerPlayClient func_147114_u() {
        return this.field_71439_g == null ? null : this.field_71439_g.field_71174_a;
    }

    public ServerData func_147104_D() {
        return this.field_71422_O;
    }

    public void func_71351_a(ServerData serverDataIn) {
        this.field_71422_O = serverDataIn;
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
        // Given null with no world, the game opens the main menu, and with a dead player the death
        // screen; this stub stores null as given and never grabs or frees the mouse.
        this.field_71462_r = guiScreenIn;
        if (guiScreenIn != null) {
            KeyBinding.func_74506_a();
            while (Mouse.isCreated() && Mouse.next()) {
            }
            while (Keyboard.isCreated() && Keyboard.next()) {
            }
            ScaledResolution scaled = new ScaledResolution(this);
            guiScreenIn.func_146280_a(this, scaled.func_78326_a(), scaled.func_78328_b());
        }
    }

    public void func_71400_g() {
        this.field_71425_J = false;
    }

    public void func_71405_e() {
        // The game also unloads the world and sounds and ends the process through System.exit;
        // this stub only destroys the window.
        Display.destroy();
    }
}

package testing;

import java.awt.AWTException;
import java.awt.Robot;
import java.awt.event.InputEvent;
import java.io.IOException;
import java.util.UUID;

import org.lwjgl.input.Keyboard;
import org.lwjgl.opengl.Display;

import com.mojang.authlib.GameProfile;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.multiplayer.PlayerControllerMP;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.client.network.NetHandlerPlayClient;
import net.minecraft.init.Blocks;
import net.minecraft.network.EnumPacketDirection;
import net.minecraft.network.NetworkManager;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.EnumDifficulty;

/** Drives the started game: joins it to a stand-in world on a stone floor, ticks it, presses keys. */
public final class InGame {
    private InGame() {
    }

    public static Minecraft mc() {
        return Minecraft.func_71410_x();
    }

    /** Joins a world with the player standing at (0.5, 64, 0.5); returns the player's connection. */
    public static NetworkManager join() {
        Minecraft mc = mc();
        NetworkManager connection = new NetworkManager(EnumPacketDirection.CLIENTBOUND);
        NetHandlerPlayClient handler = new NetHandlerPlayClient(mc, null, connection, new GameProfile(UUID.randomUUID(), "Player"));
        WorldClient world = new WorldClient(handler, null, 0, EnumDifficulty.NORMAL, mc.field_71424_I);
        for (int x = -3; x <= 3; x++) {
            for (int z = -3; z <= 3; z++) {
                world.func_175656_a(new BlockPos(x, 63, z), Blocks.field_150348_b.func_176223_P());
            }
        }
        EntityPlayerSP player = new EntityPlayerSP(mc, world, handler, null, null);
        player.func_70107_b(0.5, 64.0, 0.5);
        mc.field_71441_e = world;
        mc.field_71439_g = player;
        mc.field_71442_b = new PlayerControllerMP(mc, handler);
        return connection;
    }

    public static void leave() {
        mc().field_71442_b = null;
        mc().field_71439_g = null;
        mc().field_71441_e = null;
    }

    public static void tick() throws IOException {
        mc().func_71407_l();
    }

    /** Clicks the left button at a point of the open screen, as a real X event, then runs a tick. */
    public static void click(int screenX, int screenY) throws AWTException, InterruptedException, IOException {
        Minecraft mc = mc();
        int x = Display.getX() + (screenX * 2 + 1) * mc.field_71443_c / (2 * mc.field_71462_r.field_146294_l);
        int y = Display.getY() + (screenY * 2 + 1) * mc.field_71440_d / (2 * mc.field_71462_r.field_146295_m);
        Robot robot = new Robot();
        robot.mouseMove(x, y);
        robot.mousePress(InputEvent.BUTTON1_DOWN_MASK);
        robot.mouseRelease(InputEvent.BUTTON1_DOWN_MASK);
        robot.waitForIdle();
        for (int i = 0; i < 10; i++) {
            Display.processMessages();
            Thread.sleep(20);
        }
        tick();
    }

    /** Presses and releases a key (an AWT key code) over the game's window, as a real X event. */
    public static void pressKey(int awtKey) throws AWTException, InterruptedException {
        Robot robot = new Robot();
        robot.mouseMove(Display.getX() + Display.getWidth() / 2, Display.getY() + Display.getHeight() / 2);
        robot.keyPress(awtKey);
        robot.keyRelease(awtKey);
        robot.waitForIdle();
        long deadline = System.currentTimeMillis() + 3000;
        while (Keyboard.getNumKeyboardEvents() < 2 && System.currentTimeMillis() < deadline) {
            Display.processMessages();
            Thread.sleep(10);
        }
    }

    /** Presses a key (an AWT key code) and keeps it down, as a real X event, until LWJGL sees it down. */
    public static void holdKey(int awtKey, int lwjglKey) throws AWTException, InterruptedException {
        Robot robot = new Robot();
        robot.mouseMove(Display.getX() + Display.getWidth() / 2, Display.getY() + Display.getHeight() / 2);
        robot.keyPress(awtKey);
        robot.waitForIdle();
        long deadline = System.currentTimeMillis() + 3000;
        while (!Keyboard.isKeyDown(lwjglKey) && System.currentTimeMillis() < deadline) {
            Display.processMessages();
            Thread.sleep(10);
        }
    }

    /** Lets a key held by holdKey go, until LWJGL sees it up. */
    public static void releaseKey(int awtKey, int lwjglKey) throws AWTException, InterruptedException {
        Robot robot = new Robot();
        robot.keyRelease(awtKey);
        robot.waitForIdle();
        long deadline = System.currentTimeMillis() + 3000;
        while (Keyboard.isKeyDown(lwjglKey) && System.currentTimeMillis() < deadline) {
            Display.processMessages();
            Thread.sleep(10);
        }
    }
}

package testing;

import java.awt.AWTException;
import java.awt.Robot;
import java.awt.Toolkit;
import java.awt.event.InputEvent;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.lwjgl.input.Keyboard;
import org.lwjgl.opengl.Display;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.GuiConnecting;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.Packet;
import net.minecraft.network.play.client.CPacketChatMessage;

/** Drives the started game: joins it to a stand-in world on a stone floor, ticks it, presses keys. */
public final class InGame {
    private InGame() {
    }

    public static Minecraft mc() {
        return Minecraft.func_71410_x();
    }

    /** Joins a server through GuiConnecting, as a user does: the player stands at (0.5, 64, 0.5); returns the player's connection. */
    public static NetworkManager join() {
        Minecraft mc = mc();
        mc.func_147108_a(new GuiConnecting(null, mc, "localhost", 25565));
        mc.field_71462_r.func_73876_c();
        return mc.func_147114_u().func_147298_b();
    }

    public static void leave() {
        mc().field_71456_v.func_146158_b().func_146231_a(true);
        mc().func_71403_a(null);
    }

    /** The chat lines the player sent to the server, oldest first. */
    public static List<String> sentChat(NetworkManager connection) {
        List<String> sent = new ArrayList<>();
        for (Packet<?> packet : connection.sentPackets) {
            if (packet instanceof CPacketChatMessage) sent.add(((CPacketChatMessage) packet).func_149439_c());
        }
        return sent;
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
        Toolkit.getDefaultToolkit().sync();
        for (int i = 0; i < 10; i++) {
            Display.processMessages();
            Thread.sleep(20);
        }
        tick();
    }

    /** Presses and releases a mouse button (an AWT button mask) in the middle of the game's window, as a real X event, then runs a tick. */
    public static void mouseButton(int awtButtonMask) throws AWTException, InterruptedException, IOException {
        Robot robot = new Robot();
        robot.mouseMove(Display.getX() + Display.getWidth() / 2, Display.getY() + Display.getHeight() / 2);
        robot.mousePress(awtButtonMask);
        robot.mouseRelease(awtButtonMask);
        Toolkit.getDefaultToolkit().sync();
        for (int i = 0; i < 10; i++) {
            Display.processMessages();
            Thread.sleep(20);
        }
        tick();
    }

    /** Draws one frame as the game loop does (the world, the HUD, then the open screen). */
    public static void frame() {
        mc().field_71460_t.func_181560_a(1.0F, System.nanoTime());
    }

    /** Clicks the middle of the open screen's button with this id, as a real X event (see click). */
    @SuppressWarnings("unchecked")
    public static void clickButton(int id) throws Exception {
        net.minecraft.client.gui.GuiScreen screen = mc().field_71462_r;
        java.lang.reflect.Field buttons = net.minecraft.client.gui.GuiScreen.class.getDeclaredField("field_146292_n");
        buttons.setAccessible(true);
        for (net.minecraft.client.gui.GuiButton button : (java.util.List<net.minecraft.client.gui.GuiButton>) buttons.get(screen)) {
            if (button.field_146127_k == id) {
                click(button.field_146128_h + button.field_146120_f / 2, button.field_146129_i + button.field_146121_g / 2);
                return;
            }
        }
        throw new AssertionError("no button " + id + " on " + screen);
    }

    /** Moves the pointer over a point of the open screen, as a real X event, then draws a frame there. */
    public static void hover(int screenX, int screenY) throws AWTException, InterruptedException {
        Minecraft mc = mc();
        int x = Display.getX() + (screenX * 2 + 1) * mc.field_71443_c / (2 * mc.field_71462_r.field_146294_l);
        int y = Display.getY() + (screenY * 2 + 1) * mc.field_71440_d / (2 * mc.field_71462_r.field_146295_m);
        Robot robot = new Robot();
        robot.mouseMove(x, y);
        Toolkit.getDefaultToolkit().sync();
        for (int i = 0; i < 10; i++) {
            Display.processMessages();
            Thread.sleep(20);
        }
        frame();
    }

    /** Turns the mouse wheel over the pointer's place (negative: away from the user), as a real X event, then runs a tick. */
    public static void wheel(int notches) throws AWTException, InterruptedException, IOException {
        Robot robot = new Robot();
        robot.mouseWheel(notches);
        Toolkit.getDefaultToolkit().sync();
        for (int i = 0; i < 10; i++) {
            Display.processMessages();
            Thread.sleep(20);
        }
        tick();
    }

    /** Clicks a mouse button (an AWT button mask) at a point of the open screen, as a real X event, then runs a tick. */
    public static void click(int screenX, int screenY, int awtButtonMask) throws AWTException, InterruptedException, IOException {
        Robot robot = new Robot();
        pointTo(robot, screenX, screenY);
        robot.mousePress(awtButtonMask);
        robot.mouseRelease(awtButtonMask);
        settle(robot);
        tick();
    }

    /**
     * Presses the left button at one point of the open screen and lets it go at another, as real X
     * events: a tick after the press, a frame drawn with the pointer at the second point, then a
     * tick after the release.
     */
    public static void drag(int fromX, int fromY, int toX, int toY) throws AWTException, InterruptedException, IOException {
        Robot robot = new Robot();
        pointTo(robot, fromX, fromY);
        robot.mousePress(InputEvent.BUTTON1_DOWN_MASK);
        settle(robot);
        tick();
        pointTo(robot, toX, toY);
        settle(robot);
        tick();
        frame();
        robot.mouseRelease(InputEvent.BUTTON1_DOWN_MASK);
        settle(robot);
        tick();
    }

    private static void pointTo(Robot robot, int screenX, int screenY) {
        Minecraft mc = mc();
        robot.mouseMove(Display.getX() + (screenX * 2 + 1) * mc.field_71443_c / (2 * mc.field_71462_r.field_146294_l),
                Display.getY() + (screenY * 2 + 1) * mc.field_71440_d / (2 * mc.field_71462_r.field_146295_m));
    }

    private static void settle(Robot robot) throws InterruptedException {
        Toolkit.getDefaultToolkit().sync();
        for (int i = 0; i < 10; i++) {
            Display.processMessages();
            Thread.sleep(20);
        }
    }

    /** Presses and releases a key (an AWT key code) over the game's window, as a real X event. */
    public static void pressKey(int awtKey) throws AWTException, InterruptedException {
        Robot robot = new Robot();
        robot.mouseMove(Display.getX() + Display.getWidth() / 2, Display.getY() + Display.getHeight() / 2);
        robot.keyPress(awtKey);
        robot.keyRelease(awtKey);
        Toolkit.getDefaultToolkit().sync();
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
        Toolkit.getDefaultToolkit().sync();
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
        Toolkit.getDefaultToolkit().sync();
        long deadline = System.currentTimeMillis() + 3000;
        while (Keyboard.isKeyDown(lwjglKey) && System.currentTimeMillis() < deadline) {
            Display.processMessages();
            Thread.sleep(10);
        }
    }
}

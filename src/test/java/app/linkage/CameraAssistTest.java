/*
 * Checks in a running game that the module lets the arrow keys turn the camera while the inventory
 * is open, and in chat only with lookSetting on. It also keeps the sprint key working behind an
 * open screen, whether sprint is bound to a key or to a mouse button. InGame helpers press keys by
 * both their AWT and LWJGL codes, and a Robot presses mouse buttons. leave() releases all of them,
 * rebinds sprint to left Control and closes any screen, since held input and settings would
 * otherwise carry into the next test.
 */
package app.linkage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Robot;
import java.awt.Toolkit;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.lwjgl.input.Keyboard;
import org.lwjgl.input.Mouse;
import org.lwjgl.opengl.Display;

import launcher.GameRunner;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.gui.GuiChat;
import net.minecraft.client.gui.inventory.GuiInventory;
import testing.InGame;

@RunWith(GameRunner.class)
public class CameraAssistTest {
    private final CameraAssist module = Registry.instance.getModule(CameraAssist.class);

    @After
    public void leave() throws Exception {
        // Released even when a test already did so, because a failing assert mid-test would leave
        // the key down.
        InGame.releaseKey(KeyEvent.VK_UP, Keyboard.KEY_UP);
        InGame.releaseKey(KeyEvent.VK_CONTROL, Keyboard.KEY_LCONTROL);
        new Robot().mouseRelease(InputEvent.BUTTON2_DOWN_MASK);
        InGame.mc().field_71474_y.field_151444_V.func_151462_b(Keyboard.KEY_LCONTROL);
        module.lookSetting.setValue(false);
        if (module.isActive()) module.reset();
        InGame.mc().func_147108_a(null);
        InGame.tick();
        InGame.leave();
    }

    @Test
    public void withTheInventoryOpenTheArrowKeysTurnTheCamera() throws Exception {
        InGame.join();
        EntityPlayerSP player = InGame.mc().field_71439_g;
        module.reset();
        InGame.pressKey(KeyEvent.VK_E);
        InGame.tick();
        assertTrue(InGame.mc().field_71462_r instanceof GuiInventory);

        InGame.holdKey(KeyEvent.VK_UP, Keyboard.KEY_UP);
        InGame.tick();
        InGame.releaseKey(KeyEvent.VK_UP, Keyboard.KEY_UP);
        // One tick with Up held moves pitch by 7 degrees, to -7; Right below moves yaw to +7 the
        // same way.
        assertEquals(-7.0F, player.field_70125_A, 0.0F);

        InGame.holdKey(KeyEvent.VK_RIGHT, Keyboard.KEY_RIGHT);
        InGame.tick();
        InGame.releaseKey(KeyEvent.VK_RIGHT, Keyboard.KEY_RIGHT);
        assertEquals(7.0F, player.field_70177_z, 0.0F);
    }

    @Test
    public void withTheInventoryOpenTheHeldSprintKeyStillSprints() throws Exception {
        InGame.join();
        EntityPlayerSP player = InGame.mc().field_71439_g;
        InGame.holdKey(KeyEvent.VK_CONTROL, Keyboard.KEY_LCONTROL);
        InGame.tick();
        // opening a screen lets go of every key binding; the key itself stays down
        InGame.mc().func_147108_a(new GuiInventory(player));
        // Sets forward movement input directly, and the check comes after the next tick.
        player.field_71158_b.field_192832_b = 1.0F;
        InGame.tick();
        // With the module off, the sprint binding was let go when the screen opened, so the player
        // does not sprint.
        assertFalse(player.func_70051_ag());

        module.reset();
        InGame.tick();
        assertTrue(player.func_70051_ag());
    }

    @Test
    public void aSprintKeyBoundToAMouseButtonIsReadFromTheMouse() throws Exception {
        InGame.join();
        EntityPlayerSP player = InGame.mc().field_71439_g;
        // mouse buttons have key codes from -100: the middle button is -98
        InGame.mc().field_71474_y.field_151444_V.func_151462_b(-98);
        module.reset();
        Robot robot = new Robot();
        // Moves the pointer onto the game window before pressing, so the press reaches the game.
        robot.mouseMove(Display.getX() + 5, Display.getY() + 5);
        robot.mousePress(InputEvent.BUTTON2_DOWN_MASK);
        Toolkit.getDefaultToolkit().sync();
        // Waits up to 3 seconds for LWJGL to report the middle button down, pumping window
        // messages every 10 ms; on timeout the test goes on and the final assert fails.
        long deadline = System.currentTimeMillis() + 3000;
        while (!Mouse.isButtonDown(2) && System.currentTimeMillis() < deadline) {
            Display.processMessages();
            Thread.sleep(10);
        }
        InGame.tick();
        InGame.mc().func_147108_a(new GuiInventory(player));
        player.field_71158_b.field_192832_b = 1.0F;

        InGame.tick();
        robot.mouseRelease(InputEvent.BUTTON2_DOWN_MASK);

        assertTrue(player.func_70051_ag());
    }

    @Test
    public void inChatTheArrowKeysTurnTheCameraOnlyWithItsSetting() throws Exception {
        InGame.join();
        EntityPlayerSP player = InGame.mc().field_71439_g;
        module.reset();
        InGame.mc().func_147108_a(new GuiChat());

        InGame.holdKey(KeyEvent.VK_UP, Keyboard.KEY_UP);
        InGame.tick();
        // The module is on but lookSetting is off, so pitch stays at 0 in chat.
        assertEquals(0.0F, player.field_70125_A, 0.0F);

        module.lookSetting.setValue(true);
        // One more tick with the key still held, now with lookSetting on, moves pitch to -7.
        InGame.tick();
        InGame.releaseKey(KeyEvent.VK_UP, Keyboard.KEY_UP);
        assertEquals(-7.0F, player.field_70125_A, 0.0F);
    }
}

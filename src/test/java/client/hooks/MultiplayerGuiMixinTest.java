/*
 * Checks, with the game running, that the multiplayer menu's added buttons 21 and 22 open
 * LoginScreen and AccountLoginScreen with the menu kept as their previous screen. It also checks
 * that joining a saved server, or confirming the direct-connect screen, stores that server in
 * Registry.lastServer, while cancelling does not. button and clickButton find and press a button
 * by id. The @After method clears the screen field, lastServer and the saved server file, then
 * leaves the world.
 */
package client.hooks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.awt.event.KeyEvent;
import java.io.File;
import java.lang.reflect.Field;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;

import app.linkage.AccountLoginScreen;
import app.linkage.LoginScreen;
import app.linkage.Registry;
import launcher.GameRunner;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiMultiplayer;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.GuiScreenServerList;
import net.minecraft.client.multiplayer.ServerData;
import net.minecraft.client.multiplayer.ServerList;
import testing.InGame;

/** The multiplayer menu's two extra buttons, and the server joined (saved or direct) kept for reconnecting. */
@RunWith(GameRunner.class)
public class MultiplayerGuiMixinTest {
    @After
    public void leave() {
        // dropped without closing: a login screen that failed to open has nothing to close
        InGame.mc().field_71462_r = null;
        // It is static, so without this reset later tests would see the previous test's server.
        Registry.lastServer = null;
        // Removes the server list saved by the saved-server test, so it does not show up in later
        // menus.
        new File(InGame.mc().field_71412_D, "servers.dat").delete();
        InGame.leave();
    }

    @SuppressWarnings("unchecked")
    static GuiButton button(int id) throws Exception {
        GuiScreen screen = InGame.mc().field_71462_r;
        Field buttons = GuiScreen.class.getDeclaredField("field_146292_n");
        buttons.setAccessible(true);
        for (GuiButton button : (List<GuiButton>) buttons.get(screen)) {
            if (button.field_146127_k == id) return button;
        }
        // Returns null when the open screen has no button with this id; clickButton turns that
        // into a failure.
        return null;
    }

    static void clickButton(int id) throws Exception {
        GuiButton button = button(id);
        if (button == null) throw new AssertionError("no button " + id + " on " + InGame.mc().field_71462_r);
        // Clicks the centre of the button.
        InGame.click(button.field_146128_h + button.field_146120_f / 2, button.field_146129_i + button.field_146121_g / 2);
    }

    @Test
    public void theMultiplayerMenusTwoButtonsOpenTheLoginScreensOverIt() throws Exception {
        // A null parent is enough here, since the test only needs the login screens to keep this
        // menu as their previous screen.
        GuiMultiplayer menu = new GuiMultiplayer(null);
        InGame.mc().func_147108_a(menu);
        clickButton(21);
        assertTrue(InGame.mc().field_71462_r instanceof LoginScreen);
        assertSame(menu, ((LoginScreen) InGame.mc().field_71462_r).previousScreen);

        // Reopened before the second click, because the first click moved away from the menu.
        InGame.mc().func_147108_a(menu);
        clickButton(22);
        assertTrue(InGame.mc().field_71462_r instanceof AccountLoginScreen);
        assertSame(menu, ((AccountLoginScreen) InGame.mc().field_71462_r).parentScreen);
    }

    @Test
    public void joiningASavedServerKeepsItAsTheLastServer() throws Exception {
        ServerList saved = new ServerList(InGame.mc());
        saved.func_78849_a(new ServerData("Home", "127.0.0.1:25565", false));
        // Saved to disk so that the newly opened menu loads this single entry.
        saved.func_78855_b();
        InGame.mc().func_147108_a(new GuiMultiplayer(null));
        // Clicks the list's first row, at y 32 + 10, to select it before button 1 is pressed.
        InGame.click(InGame.mc().field_71462_r.field_146294_l / 2, 32 + 10);
        clickButton(1);

        // The player is in the loaded world's entity list, so the join went through.
        assertTrue(InGame.mc().field_71441_e.field_72996_f.contains(InGame.mc().field_71439_g));
        assertEquals("127.0.0.1:25565", Registry.lastServer.field_78845_b);
        // lastServer is the same object that func_147104_D returns, not a copy of it.
        assertSame(InGame.mc().func_147104_D(), Registry.lastServer);
    }

    @Test
    public void theDirectConnectScreensSelectKeepsItsServerAsTheLastServerAndCancelDoesNot() throws Exception {
        GuiScreen previous = new GuiScreen() {
        };
        ServerData direct = new ServerData("direct", "", false);
        InGame.mc().func_147108_a(new GuiScreenServerList(previous, direct));
        // Button 1 leaves lastServer null.
        clickButton(1);
        assertNull(Registry.lastServer);

        InGame.mc().func_147108_a(new GuiScreenServerList(previous, direct));
        // One typed letter goes into the screen before button 0 is pressed.
        InGame.pressKey(KeyEvent.VK_A);
        InGame.tick();
        clickButton(0);
        // The very object that was handed to the screen is kept.
        assertSame(direct, Registry.lastServer);
    }
}

/*
 * Drives the disconnect screen through the Registry's static reconnect state: lastServer, enabled
 * and delay. Before each test, disconnected sets lastServer and a parent menu. showDisconnected
 * opens the screen, and InGame.frame lets its hook run. Buttons are read and clicked by index
 * through MultiplayerGuiMixinTest's helpers. These statics outlive a test, so leave closes the
 * screen and puts them back to null, false and 5.
 */
package client.hooks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

import app.linkage.Registry;
import launcher.GameRunner;
import net.minecraft.client.gui.GuiDisconnected;
import net.minecraft.client.gui.GuiMultiplayer;
import net.minecraft.client.multiplayer.GuiConnecting;
import net.minecraft.client.multiplayer.ServerData;
import net.minecraft.util.text.TextComponentString;
import testing.InGame;

/** Auto-reconnect on the disconnect screen, to the server last joined, after Registry.delay seconds. */
@RunWith(GameRunner.class)
public class GuiDisconnectedMixinTest {
    private final ServerData server = new ServerData("Home", "127.0.0.1:25565", false);
    private GuiMultiplayer menu;

    @Before
    public void disconnected() {
        Registry.lastServer = server;
        // The multiplayer menu serves as the disconnect screen's parent; it is itself given no
        // parent.
        menu = new GuiMultiplayer(null);
    }

    @After
    public void leave() {
        InGame.mc().func_147108_a(null);
        Registry.lastServer = null;
        Registry.enabled = false;
        Registry.delay = 5;
        InGame.leave();
    }

    private void showDisconnected() {
        InGame.mc().func_147108_a(new GuiDisconnected(menu, "disconnect.lost", new TextComponentString("Timed out")));
    }

    @Test
    public void switchedOnItReconnectsToTheLastServerOnceTheDelayHasPassed() throws Exception {
        Registry.enabled = true;
        Registry.delay = 1;
        showDisconnected();
        // One frame lets the screen set up its buttons and countdown before they are read.
        InGame.frame();
        assertTrue(InGame.mc().field_71462_r instanceof GuiDisconnected);
        // the countdown shows the seconds gone and the delay; its words are hidden, "" here
        assertEquals("01", MultiplayerGuiMixinTest.button(1).field_146126_j);

        // This waits real time just past the 1 second delay, so the next frame sees it elapsed.
        Thread.sleep(1050);
        InGame.frame();
        // The screen has moved on to connecting, and the client's current server is the one stored
        // in lastServer.
        assertTrue(InGame.mc().field_71462_r instanceof GuiConnecting);
        assertSame(server, InGame.mc().func_147104_D());
    }

    @Test
    public void switchedOffItStaysAndItsButtonsSwitchItOnChangeTheDelayAndReconnectAtOnce() throws Exception {
        showDisconnected();
        InGame.frame();
        assertTrue(InGame.mc().field_71462_r instanceof GuiDisconnected);

        // Button 4 raises the delay by one, 5 to 6; button 3 lowers it, so two clicks give 6 to 4.
        MultiplayerGuiMixinTest.clickButton(4);
        assertEquals(6, Registry.delay);
        MultiplayerGuiMixinTest.clickButton(3);
        MultiplayerGuiMixinTest.clickButton(3);
        assertEquals(4, Registry.delay);
        MultiplayerGuiMixinTest.clickButton(1);
        assertTrue(Registry.enabled);

        // Button 2 reconnects at once, without waiting out the delay; afterwards the player is
        // back in the world's loaded entity list.
        MultiplayerGuiMixinTest.clickButton(2);
        assertTrue(InGame.mc().field_71441_e.field_72996_f.contains(InGame.mc().field_71439_g));
        assertSame(server, InGame.mc().func_147104_D());
    }

    @Test
    public void withNoServerJoinedYetReconnectDoesNothing() throws Exception {
        Registry.lastServer = null;
        Registry.enabled = true;
        // With the delay at 0, reconnect would be due on the first frame, yet the screen still
        // stays.
        Registry.delay = 0;
        showDisconnected();
        InGame.frame();
        MultiplayerGuiMixinTest.clickButton(2);
        assertTrue(InGame.mc().field_71462_r instanceof GuiDisconnected);
    }
}

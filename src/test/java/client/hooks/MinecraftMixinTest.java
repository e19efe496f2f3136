/*
 * Checks hooks on the game's main class: the window title, a key that opens chat with the prefix
 * typed in, events posted when a screen opens and on mouse clicks, a right click that an enabled
 * event cancels, and a module key that toggles both the module and its bus subscription. Once a
 * test subscribes this object with dispatchToAll, the three handlers record what the EventBus
 * delivers into events. The @After method unsubscribes this object and the game object, closes the
 * screen and leaves the world.
 */
package client.hooks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.lwjgl.input.Keyboard;
import org.lwjgl.opengl.Display;

import app.linkage.EventBus;
import app.linkage.EventHandler;
import app.linkage.InventoryPacketModule;
import app.linkage.ParentScreenHolder;
import app.linkage.Registry;
import app.linkage.Settings2;
import app.linkage.SimpleModule;
import launcher.GameRunner;
import net.minecraft.client.gui.GuiChat;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.GuiTextField;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.play.client.CPacketCloseWindow;
import net.minecraft.network.play.client.CPacketPlayerTryUseItem;
import testing.InGame;

@RunWith(GameRunner.class)
public class MinecraftMixinTest {
    /**
     * Holds what arrives, in the order it is delivered; for a screen event the screen itself is
     * stored, not the event.
     */
    private final List<Object> events = new ArrayList<>();
    /**
     * Passed into each right-click event; true makes the handler cancel the click.
     */
    private boolean cancelRightClicks;

    @EventHandler
    void onRightClick(SimpleModule event) {
        events.add(event);
        // Passing true cancels the click, and passing false lets it go through.
        event.setEnabled(cancelRightClicks);
    }

    @EventHandler
    void onMiddleClick(Settings2 event) {
        events.add(event);
    }

    @EventHandler
    void onScreenOpened(ParentScreenHolder event) {
        events.add(event.screen);
    }

    @After
    public void leave() {
        EventBus.unregisterAll(this);
        // The game object is unregistered as well, so no subscription made on it outlives a test.
        EventBus.unregisterAll(InGame.mc());
        InGame.mc().func_147108_a(null);
        InGame.leave();
    }

    @Test
    public void withItsHiddenPropertyUnsetTheWindowTakesTheModsTitle_hiddenHereSoEmpty() {
        // the game sets "Minecraft 1.12.2" in createDisplay; the hook puts the mod's own (hidden) title there
        assertNotEquals("Minecraft 1.12.2", Display.getTitle());
        assertEquals("", Display.getTitle());
    }

    @Test
    public void thePrefixKeyOpensTheChatWithThePrefixTypedOnTheNextPlayerUpdate() throws Exception {
        InGame.join();
        InGame.pressKey(KeyEvent.VK_PERIOD);
        // One tick lets the key press be handled before the screen is checked.
        InGame.tick();
        assertTrue(InGame.mc().field_71462_r instanceof GuiChat);
        // The chat's input field is private, so it is read by reflection to compare its text with
        // the prefix.
        Field input = GuiChat.class.getDeclaredField("field_146415_a");
        input.setAccessible(true);
        assertEquals(Registry.Separators.prefix, ((GuiTextField) input.get(InGame.mc().field_71462_r)).func_146179_b());

        // it opens the chat once: the hook let go of the bus
        InGame.mc().func_147108_a(null);
        // A further tick must not open the chat again.
        InGame.tick();
        assertEquals(null, InGame.mc().field_71462_r);
    }

    @Test
    public void opensAScreenTellsTheBusWhichOne() throws Exception {
        EventBus.dispatchToAll(this);
        GuiScreen chat = new GuiChat();
        InGame.mc().func_147108_a(chat);
        // Exactly one event, for the one screen opened.
        assertEquals(1, events.size());
        assertSame(chat, events.get(0));
        // closing (no screen) sets none up, so nothing is told
        InGame.mc().func_147108_a(null);
        assertEquals(1, events.size());
    }

    @Test
    public void aRightClickIsPostedAndAnEnabledEventCancelsIt() throws Exception {
        NetworkManager connection = InGame.join();
        EventBus.dispatchToAll(this);
        // BUTTON3 is the right mouse button.
        InGame.mouseButton(InputEvent.BUTTON3_DOWN_MASK);
        assertTrue(events.get(0) instanceof SimpleModule);
        // The click was not cancelled, so the use-item packet went out.
        assertTrue(connection.sentPackets.stream().anyMatch(p -> p instanceof CPacketPlayerTryUseItem));

        // Cleared so that the next check only sees packets from the second click.
        connection.sentPackets.clear();
        cancelRightClicks = true;
        InGame.mouseButton(InputEvent.BUTTON3_DOWN_MASK);
        // The second click is still posted, giving two events, but its packet is held back.
        assertEquals(2, events.size());
        assertFalse(connection.sentPackets.stream().anyMatch(p -> p instanceof CPacketPlayerTryUseItem));
    }

    @Test
    public void aMiddleClickIsPosted() throws Exception {
        InGame.join();
        EventBus.dispatchToAll(this);
        InGame.mouseButton(InputEvent.BUTTON2_DOWN_MASK);
        assertEquals(1, events.size());
        assertTrue(events.get(0) instanceof Settings2);
    }

    @Test
    public void aModulesKeyTogglesItAndItsEventSubscription() throws Exception {
        NetworkManager connection = InGame.join();
        InventoryPacketModule module = Registry.instance.getModule(InventoryPacketModule.class);
        // Binds the module to J, so each press of J below flips it.
        module.setIndex(Keyboard.KEY_J);

        InGame.pressKey(KeyEvent.VK_J);
        InGame.tick();
        assertTrue(module.isActive());
        // subscribed: its handler keeps the close-window packet from being sent
        InGame.mc().field_71439_g.field_71174_a.func_147297_a(new CPacketCloseWindow(0));
        assertFalse(connection.sentPackets.stream().anyMatch(p -> p instanceof CPacketCloseWindow));

        InGame.pressKey(KeyEvent.VK_J);
        InGame.tick();
        assertFalse(module.isActive());
        InGame.mc().field_71439_g.field_71174_a.func_147297_a(new CPacketCloseWindow(0));
        // The module is off and unsubscribed, so this time the packet goes out.
        assertTrue(connection.sentPackets.stream().anyMatch(p -> p instanceof CPacketCloseWindow));
    }
}

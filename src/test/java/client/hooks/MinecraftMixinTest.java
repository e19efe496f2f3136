package client.hooks;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.event.KeyEvent;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.lwjgl.input.Keyboard;

import app.linkage.InventoryPacketModule;
import app.linkage.Registry;
import launcher.GameRunner;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.play.client.CPacketCloseWindow;
import testing.InGame;

@RunWith(GameRunner.class)
public class MinecraftMixinTest {
    @After
    public void leave() {
        InGame.leave();
    }

    @Test
    public void aModulesKeyTogglesItAndItsEventSubscription() throws Exception {
        NetworkManager connection = InGame.join();
        InventoryPacketModule module = Registry.instance.getModule(InventoryPacketModule.class);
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
        assertTrue(connection.sentPackets.stream().anyMatch(p -> p instanceof CPacketCloseWindow));
    }
}

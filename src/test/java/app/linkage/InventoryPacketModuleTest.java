/*
 * Watches the packets the client queues on the test connection while the inventory screen is used
 * with the module on. sentPackets is cleared or scanned so that assertions see only the step under
 * test. last() returns the newest packet of a type, and count() says how many were sent. leave()
 * switches the module off if it is on and closes any screen before leaving.
 */
package app.linkage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.awt.event.KeyEvent;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;

import launcher.GameRunner;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.gui.inventory.GuiInventory;
import net.minecraft.init.Items;
import net.minecraft.inventory.ClickType;
import net.minecraft.item.ItemStack;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.Packet;
import net.minecraft.network.play.client.CPacketCloseWindow;
import net.minecraft.network.play.client.CPacketHeldItemChange;
import testing.InGame;

@RunWith(GameRunner.class)
public class InventoryPacketModuleTest {
    @After
    public void leave() {
        InventoryPacketModule module = Registry.instance.getModule(InventoryPacketModule.class);
        if (module.isActive()) module.reset();
        InGame.mc().func_147108_a(null);
        InGame.leave();
    }

    @Test
    public void closingTheInventoryWithItemsInTheCraftingGridTellsTheServerNothing() throws Exception {
        NetworkManager connection = InGame.join();
        EntityPlayerSP player = InGame.mc().field_71439_g;
        // Inventory index 9 is the slot that the first click below picks up as container slot 9.
        player.field_71071_by.func_70299_a(9, new ItemStack(Items.field_151153_ao));
        Registry.instance.getModule(InventoryPacketModule.class).reset();
        InGame.mc().func_147108_a(new GuiInventory(player));
        // the stack goes into the crafting grid (container slot 1) as two clicks put it there
        InGame.mc().field_71442_b.func_187098_a(0, 9, 0, ClickType.PICKUP, player);
        InGame.mc().field_71442_b.func_187098_a(0, 1, 0, ClickType.PICKUP, player);
        // Cleared after the clicks, so the packets those clicks sent are not counted.
        connection.sentPackets.clear();

        // Escape closes the screen through the game's own key handling, and one tick processes it.
        InGame.pressKey(KeyEvent.VK_ESCAPE);
        InGame.tick();

        assertNull(InGame.mc().field_71462_r);
        assertEquals(0, count(connection, CPacketCloseWindow.class));
        // The stack is still in container slot 1 after the screen has closed.
        assertEquals(Items.field_151153_ao, player.field_71069_bz.func_75139_a(1).func_75211_c().func_77973_b());
    }

    @Test
    public void whileTheInventoryIsOpenAndWhenSwitchedOffTheHeldSlotIsSentToTheServer() throws Exception {
        NetworkManager connection = InGame.join();
        EntityPlayerSP player = InGame.mc().field_71439_g;
        InventoryPacketModule module = Registry.instance.getModule(InventoryPacketModule.class);
        module.reset();
        InGame.mc().func_147108_a(new GuiInventory(player));
        // The held slot is changed directly, with no key press. One tick then sends the held-item
        // packet for slot 3 while the screen is open.
        player.field_71071_by.field_70461_c = 3;
        InGame.tick();
        assertEquals(3, ((CPacketHeldItemChange) last(connection, CPacketHeldItemChange.class)).func_149614_c());

        InGame.mc().func_147108_a(null);
        player.field_71071_by.field_70461_c = 6;
        // Switching the module off sends the current held slot, 6, at once, without a tick.
        module.reset();
        assertEquals(6, ((CPacketHeldItemChange) last(connection, CPacketHeldItemChange.class)).func_149614_c());
    }

    /**
     * Scans every sent packet and keeps the last match, so it returns the newest packet of that
     * type, or null if none was sent.
     */
    private static Packet<?> last(NetworkManager connection, Class<?> type) {
        Packet<?> found = null;
        for (Packet<?> packet : connection.sentPackets) {
            if (type.isInstance(packet)) found = packet;
        }
        return found;
    }

    /**
     * Counts sent packets of the given type, subclasses included, as isInstance matches them.
     */
    private static int count(NetworkManager connection, Class<?> type) {
        int n = 0;
        for (Packet<?> packet : connection.sentPackets) {
            if (type.isInstance(packet)) n++;
        }
        return n;
    }
}

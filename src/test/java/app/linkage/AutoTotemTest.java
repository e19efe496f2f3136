/*
 * Tests the totem module, which keeps a totem in the off hand by clicking one over from the
 * inventory. Which path runs depends on the mode setting and on whether a screen is open. With no
 * screen open, a main-inventory totem is swapped through container slot 45, the off hand. With the
 * inventory screen open, a hotbar totem is swapped the same way. Each path takes three clicks and
 * puts the old off-hand item where the totem was. The module's label ends with the number of
 * totems carried, and it is updated on a tick even when nothing is clicked. The after-hook flips
 * the module off and closes any screen.
 */
package app.linkage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;

import launcher.GameRunner;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.gui.inventory.GuiInventory;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.Packet;
import net.minecraft.network.play.client.CPacketClickWindow;
import net.minecraft.util.text.TextFormatting;
import testing.InGame;

@RunWith(GameRunner.class)
public class AutoTotemTest {
    @After
    public void leave() {
        AutoTotem module = Registry.instance.getModule(AutoTotem.class);
        if (module.isActive()) module.reset();
        InGame.mc().func_147108_a(null);
        InGame.leave();
    }

    @Test
    public void withNoScreenOpenTheFirstHiddenModeSwapsAnInventoryTotemIntoTheOffHand() throws Exception {
        NetworkManager connection = InGame.join();
        EntityPlayerSP player = InGame.mc().field_71439_g;
        InventoryPlayer inventory = player.field_71071_by;
        // Totems in slots 20 and 30; index 40 is the off hand, holding a golden apple.
        inventory.func_70299_a(20, new ItemStack(Items.field_190929_cY));
        inventory.func_70299_a(30, new ItemStack(Items.field_190929_cY));
        inventory.func_70299_a(40, new ItemStack(Items.field_151153_ao));
        AutoTotem module = Registry.instance.getModule(AutoTotem.class);
        module.reset();
        connection.sentPackets.clear();

        InGame.tick();

        // both mode names are hidden strings, "" here, so the setting's value ("") is the first mode
        assertEquals(Items.field_190929_cY, player.func_184592_cb().func_77973_b());
        assertEquals(Items.field_151153_ao, inventory.func_70301_a(20).func_77973_b());
        assertTrue(inventory.func_70445_o().func_190926_b());
        // Slot 20, the first totem found, is taken rather than 30, and the apple lands where the
        // totem was.
        assertEquals(Arrays.asList(20, 45, 20), clickedSlots(connection));
        // the suffix: a hidden label ("") then the totems counted in dark grey
        assertEquals("" + TextFormatting.DARK_GRAY + 2, module.getLabel());
    }

    @Test
    public void withTheInventoryOpenTheSecondHiddenModeSwapsInThreeClicksAndPutsTheOffHandItemBack() throws Exception {
        NetworkManager connection = InGame.join();
        EntityPlayerSP player = InGame.mc().field_71439_g;
        InventoryPlayer inventory = player.field_71071_by;
        inventory.func_70299_a(2, new ItemStack(Items.field_190929_cY));
        inventory.func_70299_a(40, new ItemStack(Items.field_151153_ao));
        // The screen is open before the module is switched on.
        InGame.mc().func_147108_a(new GuiInventory(player));
        Registry.instance.getModule(AutoTotem.class).reset();
        connection.sentPackets.clear();

        InGame.tick();

        // the first mode swaps only with no screen open; the second mode's name is "" too, so it runs next
        assertEquals(Items.field_190929_cY, player.func_184592_cb().func_77973_b());
        assertEquals(Items.field_151153_ao, inventory.func_70301_a(2).func_77973_b());
        assertTrue(inventory.func_70445_o().func_190926_b());
        // Hotbar slot 2 is container slot 38.
        assertEquals(Arrays.asList(38, 45, 38), clickedSlots(connection));
    }

    @Test
    public void nothingIsClickedWithoutATotemWithOneInTheOffHandAlreadyOrWhileOff() throws Exception {
        NetworkManager connection = InGame.join();
        InventoryPlayer inventory = InGame.mc().field_71439_g.field_71071_by;
        AutoTotem module = Registry.instance.getModule(AutoTotem.class);
        inventory.func_70299_a(5, new ItemStack(Items.field_190929_cY));
        // The module is still off, so nothing is clicked even though the off hand is empty.
        InGame.tick();
        assertEquals(0, clickedSlots(connection).size());

        inventory.func_70299_a(5, ItemStack.field_190927_a);
        // Switched on with no totem anywhere: nothing to click, and the count reads 0.
        module.reset();
        InGame.tick();
        assertEquals(0, clickedSlots(connection).size());
        assertEquals("" + TextFormatting.DARK_GRAY + 0, module.getLabel());

        // A totem already in the off hand stops any swap; the label counts both totems, the
        // off-hand one included, as 2.
        inventory.func_70299_a(40, new ItemStack(Items.field_190929_cY));
        inventory.func_70299_a(7, new ItemStack(Items.field_190929_cY));
        InGame.tick();
        assertEquals(0, clickedSlots(connection).size());
        assertEquals("" + TextFormatting.DARK_GRAY + 2, module.getLabel());
    }

    /**
     * Lists the slot ids of click-window packets in send order.
     */
    private static List<Integer> clickedSlots(NetworkManager connection) {
        List<Integer> slots = new ArrayList<>();
        for (Packet<?> packet : connection.sentPackets) {
            if (packet instanceof CPacketClickWindow) {
                slots.add(((CPacketClickWindow) packet).func_149544_d());
            }
        }
        return slots;
    }
}

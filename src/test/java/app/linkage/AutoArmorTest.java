/*
 * Drives the armour module in a live game session and checks the window clicks it sends. Each test
 * joins a world and puts armour in chosen inventory slots. It then switches the module on with
 * reset, ticks the game and reads the container slot ids from the connection's sent packets
 * through clickedSlots. reset flips the module on or off, so the after-hook calls it only while
 * the module is still active. The hook also restores the 0.3 s delay and closes any screen, so
 * every test starts from the defaults the second test relies on.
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
import net.minecraft.client.gui.inventory.GuiInventory;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.Packet;
import net.minecraft.network.play.client.CPacketClickWindow;
import testing.InGame;

@RunWith(GameRunner.class)
public class AutoArmorTest {
    @After
    public void leave() {
        AutoArmor module = Registry.instance.getModule(AutoArmor.class);
        // Calling reset on an inactive module would switch it on, so the call is guarded.
        if (module.isActive()) module.reset();
        // The first and third tests lower the delay to zero; the second needs the 0.3 s default
        // back.
        module.delayTimer.setValue(0.3);
        InGame.mc().func_147108_a(null);
        InGame.leave();
    }

    @Test
    public void theBestPieceForEachArmourSlotIsPutOnOnePieceAtATime() throws Exception {
        NetworkManager connection = InGame.join();
        InventoryPlayer inventory = InGame.mc().field_71439_g.field_71071_by;
        // Index 39 is the worn helmet position: this item is later found moved to slot 25.
        inventory.func_70299_a(39, new ItemStack(Items.field_151028_Y));
        inventory.func_70299_a(3, new ItemStack(Items.field_151163_ad));
        inventory.func_70299_a(12, new ItemStack(Items.field_151030_Z));
        inventory.func_70299_a(20, new ItemStack(Items.field_151167_ab));
        inventory.func_70299_a(25, new ItemStack(Items.field_151161_ac));
        AutoArmor module = Registry.instance.getModule(AutoArmor.class);
        // A zero delay lets one piece go on per tick, so three ticks cover the three pieces that
        // improve.
        module.delayTimer.setValue(0.0);
        module.reset();
        // Drops the packets sent while joining, so clickedSlots sees only the module's clicks.
        connection.sentPackets.clear();

        InGame.tick();
        // feet first: pick up the (empty) boots slot 8, the boots from slot 20, put them in slot 8
        assertEquals(Arrays.asList(8, 20, 8), clickedSlots(connection));
        // Armour index 0 is the feet, matching the boots clicked into container slot 8.
        assertEquals(Items.field_151167_ab, worn(inventory, 0));

        InGame.tick();
        InGame.tick();
        // the diamond chestplate from hotbar slot 3 (container slot 39) beats the iron one; the diamond
        // helmet takes the worn iron helmet's place, which goes back to slot 25
        assertEquals(Arrays.asList(8, 20, 8, 6, 39, 6, 5, 25, 5), clickedSlots(connection));
        // Armour index 2 holds the chestplate and index 3 the helmet.
        assertEquals(Items.field_151163_ad, worn(inventory, 2));
        assertEquals(Items.field_151161_ac, worn(inventory, 3));
        assertEquals(Items.field_151028_Y, inventory.func_70301_a(25).func_77973_b());
        // The worse chestplate in slot 12 is not touched.
        assertEquals(Items.field_151030_Z, inventory.func_70301_a(12).func_77973_b());
        // Each three-click swap ends with nothing left on the cursor.
        assertTrue(inventory.func_70445_o().func_190926_b());

        // A fourth tick finds nothing better, so the count stays at nine clicks, three per piece.
        InGame.tick();
        assertEquals(9, clickedSlots(connection).size());
    }

    @Test
    public void itWaitsTheDelayBetweenPiecesAndDoesNothingWhileAScreenIsOpen() throws Exception {
        NetworkManager connection = InGame.join();
        InventoryPlayer inventory = InGame.mc().field_71439_g.field_71071_by;
        inventory.func_70299_a(20, new ItemStack(Items.field_151167_ab));
        inventory.func_70299_a(21, new ItemStack(Items.field_151028_Y));
        Registry.instance.getModule(AutoArmor.class).reset();
        // While this screen is open the module sends nothing, even after the delay has passed.
        InGame.mc().func_147108_a(new GuiInventory(InGame.mc().field_71439_g));
        Thread.sleep(400);
        InGame.tick();
        assertEquals(0, clickedSlots(connection).size());

        InGame.mc().func_147108_a(null);
        // Closing the screen brings no immediate click; the delay still has to run from here.
        InGame.tick();
        assertEquals(0, clickedSlots(connection).size());
        Thread.sleep(400);
        // After 400 ms, over the 0.3 s delay, the first tick swaps one piece and the second tick
        // is inside a new wait.
        InGame.tick();
        InGame.tick();
        // the default delay is 0.3 s: one piece, then the wait starts again
        assertEquals(3, clickedSlots(connection).size());
        Thread.sleep(400);
        InGame.tick();
        // Another 400 ms lets exactly one more piece go on, for six clicks in all.
        assertEquals(6, clickedSlots(connection).size());
    }

    @Test
    public void aPieceNoBetterThanTheWornOneOrSomethingElseIsLeftWhereItIs() throws Exception {
        NetworkManager connection = InGame.join();
        InventoryPlayer inventory = InGame.mc().field_71439_g.field_71071_by;
        // Index 38 is the worn chestplate position; a diamond one is already on.
        inventory.func_70299_a(38, new ItemStack(Items.field_151163_ad));
        // The worse chestplate in slot 10 and the equal one in slot 11 must both stay, as must the
        // non-armour item in slot 12.
        inventory.func_70299_a(10, new ItemStack(Items.field_151030_Z));
        inventory.func_70299_a(11, new ItemStack(Items.field_151163_ad));
        inventory.func_70299_a(12, new ItemStack(Items.field_151153_ao));
        AutoArmor module = Registry.instance.getModule(AutoArmor.class);
        module.delayTimer.setValue(0.0);
        module.reset();

        InGame.tick();
        InGame.tick();

        // Two ticks at zero delay would have been enough for a swap, so an empty list shows none
        // was chosen.
        assertEquals(0, clickedSlots(connection).size());
    }

    /**
     * Reads the item at an armour index, 0 for the feet up to 3 for the head as used above.
     */
    private static Item worn(InventoryPlayer inventory, int armourSlot) {
        return inventory.func_70440_f(armourSlot).func_77973_b();
    }

    /**
     * Collects the slot id of every click-window packet in send order, skipping all other packet
     * types.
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

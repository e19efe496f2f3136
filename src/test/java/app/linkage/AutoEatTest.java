/*
 * Exercises the eating module. When food runs low it picks a food slot, selects it, and holds the
 * use key so the game sends a use-item packet. It lets the key go once eating has ended. Tests set
 * the food level directly, put food in chosen slots, switch the module on with reset, and check
 * the held slot, the key state and the sent packets. pickFoodSlot is also called on its own, with
 * goldenAppleFirst and hotbarSearch changing which items and slots qualify. The after-hook flips
 * the module off, clears both settings and releases the use key so none of it carries into the
 * next test.
 */
package app.linkage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;

import launcher.GameRunner;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.Packet;
import net.minecraft.network.play.client.CPacketClickWindow;
import net.minecraft.network.play.client.CPacketHeldItemChange;
import net.minecraft.network.play.client.CPacketPlayerTryUseItem;
import net.minecraft.world.GameType;
import testing.InGame;

@RunWith(GameRunner.class)
public class AutoEatTest {
    @After
    public void leave() {
        AutoEat module = Registry.instance.getModule(AutoEat.class);
        if (module.isActive()) module.reset();
        module.goldenAppleFirst.setValue(false);
        module.hotbarSearch.setValue(false);
        // A test that stops between pressing and releasing would otherwise leave the use key held.
        KeyBinding.func_74510_a(InGame.mc().field_71474_y.field_74313_G.func_151463_i(), false);
        InGame.leave();
    }

    @Test
    public void whenHungryItTakesTheHotbarFoodHoldsTheUseKeyAndLetsGoOnceEatingEnds() throws Exception {
        NetworkManager connection = InGame.join();
        EntityPlayerSP player = InGame.mc().field_71439_g;
        KeyBinding useKey = InGame.mc().field_71474_y.field_74313_G;
        // Food sits in hotbar slot 4 while the player holds slot 0.
        player.field_71071_by.func_70299_a(4, new ItemStack(Items.field_151025_P));
        // Level 6 counts as hungry; across these tests 8 triggers eating and 9 does not.
        player.func_71024_bL().func_75114_a(6);
        Registry.instance.getModule(AutoEat.class).reset();
        connection.sentPackets.clear();

        InGame.tick();

        // The local held slot and the held-item-change packet sent to the server both name slot 4.
        assertEquals(4, player.field_71071_by.field_70461_c);
        assertEquals(4, ((CPacketHeldItemChange) first(connection, CPacketHeldItemChange.class)).func_149614_c());
        assertTrue(useKey.func_151470_d());
        assertEquals(1, count(connection, CPacketPlayerTryUseItem.class));
        assertTrue(player.func_184587_cr());

        // the server ends the eating: the food bar is full and the hand no longer in use
        player.func_71024_bL().func_75114_a(20);
        player.func_184602_cy();
        // With the hand idle and the bar full, this tick releases the key.
        InGame.tick();

        assertFalse(useKey.func_151470_d());
        assertFalse(player.func_184587_cr());
    }

    @Test
    public void goldenApplesAreSkippedUnlessPreferred() throws Exception {
        InGame.join();
        EntityPlayerSP player = InGame.mc().field_71439_g;
        // A golden apple in slot 1 comes before the ordinary food in slot 5, so slot order alone
        // would pick slot 1.
        player.field_71071_by.func_70299_a(1, new ItemStack(Items.field_151153_ao));
        player.field_71071_by.func_70299_a(5, new ItemStack(Items.field_151083_be));
        player.func_71024_bL().func_75114_a(8);
        AutoEat module = Registry.instance.getModule(AutoEat.class);
        module.reset();

        InGame.tick();
        // With goldenAppleFirst off, the golden apple is passed over and slot 5 is taken.
        assertEquals(5, player.field_71071_by.field_70461_c);

        // The module is switched off, the setting changed, and the module switched on again while
        // the player is still hungry.
        module.reset();
        module.goldenAppleFirst.setValue(true);
        module.reset();
        InGame.tick();
        assertEquals(1, player.field_71071_by.field_70461_c);
    }

    @Test
    public void withGoldenApplesPreferredButNoneAboutOrdinaryFoodIsTakenFromTheHotbarOrTheInventory() throws Exception {
        InGame.join();
        InventoryPlayer inventory = InGame.mc().field_71439_g.field_71071_by;
        AutoEat module = Registry.instance.getModule(AutoEat.class);
        // Both settings are on, but there is no golden apple anywhere, so ordinary food must still
        // be accepted.
        module.goldenAppleFirst.setValue(true);
        module.hotbarSearch.setValue(true);
        inventory.func_70299_a(4, new ItemStack(Items.field_151025_P));
        // Called without a tick: food already in the hotbar returns its own slot.
        assertEquals(4, module.pickFoodSlot());

        inventory.func_70299_a(4, ItemStack.field_190927_a);
        inventory.func_70299_a(20, new ItemStack(Items.field_151025_P));
        // With no food left in the hotbar, the call moves the food from slot 20 into hotbar slot 0
        // and returns 0, as the next assert checks.
        assertEquals(0, module.pickFoodSlot());
        assertEquals(Items.field_151025_P, inventory.func_70301_a(0).func_77973_b());
    }

    @Test
    public void foodFromTheMainInventoryIsSwappedIntoTheHeldSlotInThreeClicks() throws Exception {
        NetworkManager connection = InGame.join();
        EntityPlayerSP player = InGame.mc().field_71439_g;
        InventoryPlayer inventory = player.field_71071_by;
        inventory.field_70461_c = 2;
        // The held slot 2 holds a non-food item, and the only food is in main-inventory slot 20.
        inventory.func_70299_a(2, new ItemStack(Items.field_190929_cY));
        inventory.func_70299_a(20, new ItemStack(Items.field_151025_P));
        player.func_71024_bL().func_75114_a(3);
        Registry.instance.getModule(AutoEat.class).reset();
        connection.sentPackets.clear();

        InGame.tick();

        // Hotbar slots start at container slot 36, so 38 is hotbar slot 2. The clicks pick up the
        // food, drop it on the held slot and put the displaced item back in 20.
        assertEquals(Arrays.asList(20, 38, 20), clickedSlots(connection));
        assertEquals(Items.field_151025_P, inventory.func_70301_a(2).func_77973_b());
        assertEquals(Items.field_190929_cY, inventory.func_70301_a(20).func_77973_b());
        // Eating begins in the same tick as the swap.
        assertTrue(player.func_184587_cr());
    }

    @Test
    public void nothingHappensWhenFedEnoughWithoutFoodInCreativeOrWhileOff() throws Exception {
        NetworkManager connection = InGame.join();
        EntityPlayerSP player = InGame.mc().field_71439_g;
        player.field_71071_by.func_70299_a(4, new ItemStack(Items.field_151025_P));
        player.func_71024_bL().func_75114_a(2);
        // Hungry with food in slot 4, but the module is still off, so this tick does nothing.
        InGame.tick();
        AutoEat module = Registry.instance.getModule(AutoEat.class);
        module.reset();
        // In creative mode nothing is eaten, even at level 2.
        InGame.mc().field_71442_b.func_78746_a(GameType.CREATIVE);
        InGame.tick();
        InGame.mc().field_71442_b.func_78746_a(GameType.SURVIVAL);
        // Back in survival, level 9 is above the hungry mark.
        player.func_71024_bL().func_75114_a(9);
        InGame.tick();
        // Hungry again, but the only food is removed.
        player.func_71024_bL().func_75114_a(2);
        player.field_71071_by.func_70299_a(4, ItemStack.field_190927_a);
        InGame.tick();

        assertEquals(0, count(connection, CPacketPlayerTryUseItem.class));
        // The held slot never moved from 0.
        assertEquals(0, player.field_71071_by.field_70461_c);
        assertFalse(InGame.mc().field_71474_y.field_74313_G.func_151470_d());
    }

    /**
     * Returns the earliest sent packet of the given type, or null when none was sent.
     */
    private static Packet<?> first(NetworkManager connection, Class<?> type) {
        for (Packet<?> packet : connection.sentPackets) {
            if (type.isInstance(packet)) return packet;
        }
        return null;
    }

    /**
     * Counts the sent packets of the given type.
     */
    private static int count(NetworkManager connection, Class<?> type) {
        int n = 0;
        for (Packet<?> packet : connection.sentPackets) {
            if (type.isInstance(packet)) n++;
        }
        return n;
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

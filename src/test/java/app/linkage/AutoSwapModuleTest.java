/*
 * Checks the module that moves the hand off a tool about to break. On a tick it looks at the held
 * damageable stack. With fewer than 2 uses left it selects the first hotbar slot with a safe item.
 * If no slot is safe it prints the threshold in chat and drops a held item. worn builds stacks
 * with a chosen number of uses left, and last finds the latest sent packet of a type. The
 * after-hook flips the module off if still on.
 */
package app.linkage;

import static org.junit.Assert.assertEquals;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;

import launcher.GameRunner;
import net.minecraft.client.gui.ChatLine;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.Packet;
import net.minecraft.network.play.client.CPacketHeldItemChange;
import net.minecraft.network.play.client.CPacketPlayerDigging;
import testing.InGame;

@RunWith(GameRunner.class)
public class AutoSwapModuleTest {
    @After
    public void leave() {
        AutoSwapModule module = Registry.instance.getModule(AutoSwapModule.class);
        if (module.isActive()) module.reset();
        InGame.leave();
    }

    @Test
    public void aToolAboutToBreakIsSwappedForTheFirstHotbarSlotThatIsSafe() throws Exception {
        NetworkManager connection = InGame.join();
        InventoryPlayer inventory = InGame.mc().field_71439_g.field_71071_by;
        // Held slot 0 has a tool with one use left, below the threshold.
        inventory.func_70299_a(0, worn(Items.field_151041_m, 1));
        // Slot 1 at exactly two uses left is not a safe target.
        inventory.func_70299_a(1, worn(Items.field_151035_b, 2));
        // Slot 2 has an item without durability, the first safe slot.
        inventory.func_70299_a(2, new ItemStack(Items.field_151153_ao));
        Registry.instance.getModule(AutoSwapModule.class).reset();
        connection.sentPackets.clear();

        InGame.tick();

        // slot 1's pickaxe is at the threshold (2 uses left), not above it, so the golden apple's slot is taken
        assertEquals(2, inventory.field_70461_c);
        // last picks the final held-slot packet, the one the module sent.
        CPacketHeldItemChange change = (CPacketHeldItemChange) last(connection, CPacketHeldItemChange.class);
        assertEquals(2, change.func_149614_c());
    }

    @Test
    public void withNoSafeSlotItPrintsTheThresholdAndDropsOneOfTheHeldItems() throws Exception {
        NetworkManager connection = InGame.join();
        InventoryPlayer inventory = InGame.mc().field_71439_g.field_71071_by;
        // Every hotbar slot holds a tool with one use left, so no slot is safe.
        for (int slot = 0; slot < 9; slot++) {
            inventory.func_70299_a(slot, worn(Items.field_151041_m, 1));
        }
        // The line count taken before lets the test check that exactly one line is added.
        List<ChatLine> chat = InGame.mc().field_71456_v.func_146158_b().printedLines();
        int lines = chat.size();
        Registry.instance.getModule(AutoSwapModule.class).reset();
        connection.sentPackets.clear();

        InGame.tick();

        // The held slot stays 0 because no target was found.
        assertEquals(0, inventory.field_70461_c);
        assertEquals(lines + 1, chat.size());
        // the text around the threshold is hidden, "" here
        assertEquals("2.0", chat.get(0).func_151461_a().func_150260_c());
        CPacketPlayerDigging drop = (CPacketPlayerDigging) last(connection, CPacketPlayerDigging.class);
        // The drop goes to the server as a digging packet with the drop-item action.
        assertEquals(CPacketPlayerDigging.Action.DROP_ITEM, drop.func_180762_c());
    }

    @Test
    public void aSoundToolAnUndamageableItemOrAnEmptyHandIsKept() throws Exception {
        NetworkManager connection = InGame.join();
        InventoryPlayer inventory = InGame.mc().field_71439_g.field_71071_by;
        AutoSwapModule module = Registry.instance.getModule(AutoSwapModule.class);
        module.reset();
        // Module on with an empty hand: nothing to protect.
        InGame.tick();
        // Two uses left is enough to keep holding a tool, though the first test shows the same
        // count does not make a slot safe to switch to.
        inventory.func_70299_a(0, worn(Items.field_151041_m, 2));
        InGame.tick();
        // An item without durability is never swapped out.
        inventory.func_70299_a(0, new ItemStack(Items.field_190929_cY));
        InGame.tick();
        // Switched off, a one-use tool now stays in hand.
        module.reset();
        inventory.func_70299_a(0, worn(Items.field_151041_m, 1));
        InGame.tick();

        assertEquals(0, inventory.field_70461_c);
        // last returns null, so neither a held-slot change nor a drop was ever sent.
        assertEquals(null, last(connection, CPacketHeldItemChange.class));
        assertEquals(null, last(connection, CPacketPlayerDigging.class));
    }

    /**
     * Damage is set to max damage minus usesLeft; with max damage 100 and usesLeft 2 the damage
     * becomes 98.
     */
    private static ItemStack worn(Item tool, int usesLeft) {
        ItemStack stack = new ItemStack(tool);
        stack.func_77964_b(stack.func_77958_k() - usesLeft);
        return stack;
    }

    /**
     * Scans every sent packet and keeps the latest match, or null if none.
     */
    private static Packet<?> last(NetworkManager connection, Class<?> type) {
        Packet<?> found = null;
        for (Packet<?> packet : connection.sentPackets) {
            if (type.isInstance(packet)) found = packet;
        }
        return found;
    }
}

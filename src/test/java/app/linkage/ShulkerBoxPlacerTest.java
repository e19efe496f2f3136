/*
 * Checks that the command registered as a ShulkerBoxPlacer, run with no arguments as the
 * dispatcher runs it, reads the shulker box in inventory slot 0 and opens a shulker box screen
 * with its stored stacks one tick later. Each test joins a world, fills slot 0, calls printLines
 * and then ticks. boxHolding and slotTag build the item's data, so a slot number written there is
 * the container slot the stack shows up in. leave unregisters the command from EventBus and closes
 * any screen, so a subscription left by a failed test cannot open screens in the next one.
 */
package app.linkage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;

import launcher.GameRunner;
import net.minecraft.client.gui.ChatLine;
import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.client.gui.inventory.GuiShulkerBox;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.inventory.Container;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import testing.InGame;

@RunWith(GameRunner.class)
public class ShulkerBoxPlacerTest {
    @After
    public void leave() {
        // The command opens its screen from an event on a later tick; without this a test that
        // fails before that tick would leave the subscription live for the following test.
        EventBus.unregisterAll(command());
        InGame.mc().func_147108_a(null);
        InGame.leave();
    }

    /** A typed line reaches the first registered command (every command's name is "", hidden), so this
     *  command is run as the dispatcher runs it. */
    @Test
    public void runAsTheDispatcherDoes_theHeldBoxsStacksShowInAChestScreenOnTheNextTick() throws Exception {
        InGame.join();
        List<ChatLine> chat = InGame.mc().field_71456_v.func_146158_b().printedLines();
        // Counting before the call lets the check below demand exactly one new line, whatever
        // joining printed.
        int lines = chat.size();
        InGame.mc().field_71439_g.field_71071_by.func_70299_a(0, boxHolding(Items.field_151153_ao, 4, Items.field_190929_cY));

        command().printLines("", new String[0]);

        assertEquals(lines + 1, chat.size());
        // the confirmation is a hidden string, "" here
        assertEquals("", chat.get(0).func_151461_a().func_150260_c());
        // Nothing opens during the call itself: the screen comes only after the tick below, so
        // checking here proves the opening is deferred.
        assertNull(InGame.mc().field_71462_r);
        InGame.tick();

        assertTrue(InGame.mc().field_71462_r instanceof GuiShulkerBox);
        Container box = ((GuiContainer) InGame.mc().field_71462_r).field_147002_h;
        // Slots 0 and 4 hold the items because slotTag wrote those numbers; slot 1 was never
        // written, so it stays empty.
        assertEquals(Items.field_151153_ao, box.func_75139_a(0).func_75211_c().func_77973_b());
        assertEquals(Items.field_190929_cY, box.func_75139_a(4).func_75211_c().func_77973_b());
        assertTrue(box.func_75139_a(1).func_75211_c().func_190926_b());

        // it unsubscribed: a closed screen stays closed
        InGame.mc().func_147108_a(null);
        InGame.tick();
        assertNull(InGame.mc().field_71462_r);
    }

    @Test
    public void runAsTheDispatcherDoes_withoutAShulkerBoxInHandItPrintsTheErrorAndOpensNothing() throws Exception {
        InGame.join();
        List<ChatLine> chat = InGame.mc().field_71456_v.func_146158_b().printedLines();
        int lines = chat.size();
        InGame.mc().field_71439_g.field_71071_by.func_70299_a(0, new ItemStack(Items.field_151153_ao));

        command().printLines("", new String[0]);
        InGame.tick();

        // The one new line is the error; even after a tick no screen has opened.
        assertEquals(lines + 1, chat.size());
        assertNull(InGame.mc().field_71462_r);
    }

    @Test
    public void runAsTheDispatcherDoes_aBoxWithoutStoredStacksOpensEmpty() throws Exception {
        InGame.join();
        InGame.mc().field_71439_g.field_71071_by.func_70299_a(0, new ItemStack(Item.func_150898_a(Blocks.field_190987_dv)));

        command().printLines("", new String[0]);
        InGame.tick();

        Container box = ((GuiContainer) InGame.mc().field_71462_r).field_147002_h;
        // Slots 0 to 26 are the box's own 27 slots; the player's inventory slots after them are
        // not checked.
        for (int slot = 0; slot < 27; slot++) {
            assertTrue(box.func_75139_a(slot).func_75211_c().func_190926_b());
        }
    }

    /**
     * Returns the instance the registry holds, not a new one, because that is the object the
     * dispatcher would run and the one EventBus must unregister; no match fails the test with an
     * AssertionError.
     */
    private static ShulkerBoxPlacer command() {
        for (ChatReporter command : Registry.Separators.commands) {
            if (command instanceof ShulkerBoxPlacer) return (ShulkerBoxPlacer) command;
        }
        throw new AssertionError("not registered");
    }

    /** A shulker box item whose block data holds the stacks at slots 0 and the given slot. The keys the
     *  command reads are hidden strings, "" here: the block data sits under "", holds a list under "",
     *  and its stacks under the game's own "Items". */
    private static ItemStack boxHolding(Item first, int slot, Item second) {
        NBTTagList items = new NBTTagList();
        items.func_74742_a(slotTag(0, new ItemStack(first)));
        items.func_74742_a(slotTag(slot, new ItemStack(second)));
        NBTTagCompound blockData = new NBTTagCompound();
        blockData.func_74782_a("Items", items);
        blockData.func_74782_a("", new NBTTagList());
        NBTTagCompound tag = new NBTTagCompound();
        // The block data goes under the item tag's own key, giving the nesting the command reads:
        // tag, then block data, then the "Items" list.
        tag.func_74782_a("", blockData);
        ItemStack box = new ItemStack(Item.func_150898_a(Blocks.field_190987_dv));
        box.func_77982_d(tag);
        return box;
    }

    private static NBTTagCompound slotTag(int slot, ItemStack stack) {
        NBTTagCompound tag = new NBTTagCompound();
        // Slot is stored as a byte, so only slots 0 to 127 survive the cast; 4 fits.
        tag.func_74774_a("Slot", (byte) slot);
        // The stack's own data is written into the same compound as Slot, so each list entry
        // carries its slot and its item together.
        stack.func_77955_b(tag);
        return tag;
    }
}

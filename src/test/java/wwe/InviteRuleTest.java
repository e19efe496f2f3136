/*
 * Calls the registered InviteRule directly through printLines and buildEntries. The tests check
 * the packets its runs send through the joined connection, the lines they print to chat and the
 * suggestions offered for typed words.
 */
package wwe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;

import app.linkage.ChatReporter;
import app.linkage.Registry;
import app.linkage.Suggestion;
import launcher.GameRunner;
import net.minecraft.client.gui.ChatLine;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.Packet;
import net.minecraft.network.play.client.CPacketClickWindow;
import net.minecraft.network.play.client.CPacketPlayerDigging;
import testing.InGame;

/** A typed line reaches the first registered command (every command's name is "", hidden), so this
 *  command is run as the dispatcher runs it: printLines(line, the words after its name). */
@RunWith(GameRunner.class)
public class InviteRuleTest {
    @After
    public void leave() {
        InGame.leave();
    }

    @Test
    public void runAsTheDispatcherDoes_theBlankWordPicksTheFirstHiddenSubcommandWhichDropsTheHeldStack() throws Exception {
        NetworkManager connection = InGame.join();
        // Two filled hotbar slots, the first holding five items; the run must still produce
        // exactly one digging packet.
        InGame.mc().field_71439_g.field_71071_by.func_70299_a(0, new ItemStack(Items.field_151153_ao, 5));
        InGame.mc().field_71439_g.field_71071_by.func_70299_a(1, new ItemStack(Items.field_190929_cY));

        command().printLines("", new String[]{""});

        // the subcommand names are hidden strings, all "", so "" is the first one: the whole held stack
        List<CPacketPlayerDigging.Action> drops = new ArrayList<>();
        for (Packet<?> packet : connection.sentPackets) {
            if (packet instanceof CPacketPlayerDigging) drops.add(((CPacketPlayerDigging) packet).func_180762_c());
            // The drop must come as a digging action, never as an inventory-window click.
            assertTrue(!(packet instanceof CPacketClickWindow));
        }
        assertEquals(1, drops.size());
        assertEquals(CPacketPlayerDigging.Action.DROP_ALL_ITEMS, drops.get(0));
    }

    @Test
    public void runAsTheDispatcherDoes_anUnknownWordIsNamedInAnErrorAndNoWordsGiveTheUsage() throws Exception {
        NetworkManager connection = InGame.join();
        // The chat's printed lines, read live; the newest line is checked at index 0.
        List<ChatLine> chat = InGame.mc().field_71456_v.func_146158_b().printedLines();
        int lines = chat.size();

        command().printLines("x", new String[]{"hotbar"});
        // the error's text before the word is hidden, "" here
        assertEquals(lines + 1, chat.size());
        // The unknown word alone makes up the error line.
        assertEquals("hotbar", chat.get(0).func_151461_a().func_150260_c());

        // With no words after the name, the usage string is printed as one more line.
        command().printLines("", new String[0]);
        assertEquals(lines + 2, chat.size());
        assertEquals(command().usage, chat.get(0).func_151461_a().func_150260_c());
        // Neither the error nor the usage sends any packet.
        assertEquals(0, connection.sentPackets.size());
    }

    @Test
    public void completionOffersTheThreeHiddenSubcommandsThatStartWithTheTypedWord() throws Exception {
        InGame.join();

        ArrayList<Suggestion> none = command().buildEntries("", new String[0], 1);
        // With the single typed word "dr", no suggestion is offered.
        ArrayList<Suggestion> typed = command().buildEntries("", new String[]{"dr"}, 1);

        // their names are "", which every typed word but "" goes past
        assertEquals(3, none.size());
        assertEquals("", none.get(0).text);
        assertEquals(0, typed.size());
        // Two words give null rather than an empty list.
        assertEquals(null, command().buildEntries("", new String[]{"", ""}, 2));
    }

    /**
     * Scans the registered commands and returns the first InviteRule; if none is registered, an
     * AssertionError fails the test.
     */
    private static InviteRule command() {
        for (ChatReporter command : Registry.Separators.commands) {
            if (command instanceof InviteRule) return (InviteRule) command;
        }
        throw new AssertionError("not registered");
    }
}

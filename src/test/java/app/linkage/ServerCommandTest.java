package app.linkage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.UUID;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

import launcher.GameRunner;
import net.minecraft.client.gui.ChatLine;
import testing.InGame;

/** A typed line reaches the first registered command (every command's name is "", hidden), so this
 *  command is run as the dispatcher runs it. Its subcommand names are hidden too, all "": the blank word
 *  picks the first (list); clear, remove and edit are not reachable while they are "". The stored
 *  entries are set up as input. */
@RunWith(GameRunner.class)
public class ServerCommandTest {
    private List<ChatLine> chat;

    @Before
    public void join() throws Exception {
        InGame.join();
        chat = InGame.mc().field_71456_v.func_146158_b().printedLines();
        ServerRegistry.entries.clear();
    }

    @After
    public void leave() {
        ServerRegistry.entries.clear();
        InGame.leave();
    }

    @Test
    public void runAsTheDispatcherDoes_theBlankWordListsEachEntrysNameAndPlaceOrTheHelpWhenThereIsNone() {
        int lines = chat.size();
        command().printLines("", new String[]{""});
        // the help is a hidden string, ""
        assertEquals(lines + 1, chat.size());
        assertEquals("", chat.get(0).func_151461_a().func_150260_c());

        ServerRegistry.entries.add(new PlayerEntry(12.5, 64.0, -3.0, "Steve", UUID.randomUUID(), null, new Date()));
        ServerRegistry.entries.add(new PlayerEntry(0.0, 70.0, 8.25, "Alex", UUID.randomUUID(), null, new Date()));
        command().printLines("", new String[]{""});

        // name, x, y, z, with the hidden separators ("") between them
        assertEquals(lines + 3, chat.size());
        assertEquals("Steve12.564.0-3.0", chat.get(1).func_151461_a().func_150260_c());
        assertEquals("Alex0.070.08.25", chat.get(0).func_151461_a().func_150260_c());
    }

    @Test
    public void runAsTheDispatcherDoes_noWordsOrAnUnknownWordAloneGiveTheUsageAndChangeNothing() {
        ServerRegistry.entries.add(new PlayerEntry(1.0, 2.0, 3.0, "Steve", UUID.randomUUID(), null, new Date()));
        int lines = chat.size();

        command().printLines("", new String[0]);
        command().printLines("", new String[]{"steve"});
        // an unknown word with a name after it: nothing is done or said
        command().printLines("", new String[]{"drop", "Steve"});

        assertEquals(lines + 2, chat.size());
        assertEquals(command().usage, chat.get(0).func_151461_a().func_150260_c());
        assertEquals(command().usage, chat.get(1).func_151461_a().func_150260_c());
        assertEquals(1, ServerRegistry.entries.size());
        assertNull(InGame.mc().field_71462_r);
    }

    @Test
    public void completionOffersTheSubcommandsThenTheStoredNamesStartingWithTheTypedText() {
        ServerRegistry.entries.add(new PlayerEntry(1.0, 2.0, 3.0, "Steve", UUID.randomUUID(), null, new Date()));
        ServerRegistry.entries.add(new PlayerEntry(1.0, 2.0, 3.0, "Alex", UUID.randomUUID(), null, new Date()));

        // the four subcommands' names are hidden, ""
        assertEquals(4, command().buildEntries("", new String[0], 1).size());
        ArrayList<Suggestion> names = command().buildEntries("", new String[]{"", "st"}, 2);
        assertEquals(1, names.size());
        assertEquals("Steve", names.get(0).text);
        // no stored name fits: the typed text and a hidden suffix ("")
        ArrayList<Suggestion> none = command().buildEntries("", new String[]{"", "zed"}, 2);
        assertEquals(1, none.size());
        assertEquals("zed", none.get(0).text);
        assertEquals(Suggestion.SuggestionType.NAME, none.get(0).type);

        ServerRegistry.entries.clear();
        // nothing stored: the hidden hint
        ArrayList<Suggestion> empty = command().buildEntries("", new String[]{"", "st"}, 2);
        assertEquals(1, empty.size());
        assertEquals("", empty.get(0).text);
    }

    private static ServerCommand command() {
        for (ChatReporter command : Registry.Separators.commands) {
            if (command instanceof ServerCommand) return (ServerCommand) command;
        }
        throw new AssertionError("not registered");
    }
}

/*
 * Runs the registered CommandScript the way the dispatcher does, toggling modules by name, and
 * checks the module states and chat lines it leaves behind. Each test joins a game and takes the
 * chat list. leave switches Speed off if a test left it on, so later tests start from the same
 * state. Completion is checked through buildEntries, with the last argument naming the word
 * position.
 */
package app.linkage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

import launcher.GameRunner;
import net.minecraft.client.gui.ChatLine;
import testing.InGame;

/** A typed line reaches the first registered command (every command's name is "", hidden), so this
 *  toggle command is run as the dispatcher runs it. */
@RunWith(GameRunner.class)
public class CommandScriptTest {
    private List<ChatLine> chat;

    @Before
    public void join() throws Exception {
        InGame.join();
        chat = InGame.mc().field_71456_v.func_146158_b().printedLines();
    }

    @After
    public void leave() {
        Speed speed = Registry.instance.getModule(Speed.class);
        // Only reset when active, so a test that already turned Speed back off leaves nothing to
        // undo.
        if (speed.isActive()) speed.reset();
        InGame.leave();
    }

    @Test
    public void runAsTheDispatcherDoes_theModuleNamedCaseIgnoredIsToggledAndTheLineTellsItsName() {
        Speed speed = Registry.instance.getModule(Speed.class);
        int lines = chat.size();

        // Mixed case turns Speed on and lower case turns it off again, so the name match ignores
        // case and each call flips the state.
        command().printLines("", new String[]{"sPEED"});
        assertTrue(speed.isActive());
        command().printLines("", new String[]{"speed"});
        assertFalse(speed.isActive());

        // the hidden header, the module's name, the hidden footer and the hidden on/off word: all "" but the name
        assertEquals(lines + 2, chat.size());
        // Each toggle adds one line, and both carry the module's name; index 0 holds the newer
        // one.
        assertEquals("Speed", chat.get(0).func_151461_a().func_150260_c());
        assertEquals("Speed", chat.get(1).func_151461_a().func_150260_c());
    }

    @Test
    public void runAsTheDispatcherDoes_noWordsGiveTheUsageAndAnUnknownNameTogglesNothing() {
        // The states are compared as ordered lists, so this relies on getAll listing the modules
        // in the same order both times.
        List<Boolean> before = states();
        int lines = chat.size();

        command().printLines("", new String[0]);
        command().printLines("", new String[]{"nosuchmodule"});

        assertEquals(before, states());
        assertEquals(lines + 2, chat.size());
        // The usage line was printed first, so it sits at index 1, below the not-found line.
        assertEquals(command().usage, chat.get(1).func_151461_a().func_150260_c());
        // the not-found notice is hidden, ""
        assertEquals("", chat.get(0).func_151461_a().func_150260_c());
    }

    @Test
    public void completionOffersTheModulesWhoseNameStartsWithTheTypedText() {
        ArrayList<Suggestion> offered = command().buildEntries("", new String[]{"spe"}, 1);

        assertEquals(1, offered.size());
        // The suggestion keeps the module's own capitalisation.
        assertEquals("Speed", offered.get(0).text);
        // Completing a second word gives null.
        assertNull(command().buildEntries("", new String[]{"speed", ""}, 2));
    }

    private static List<Boolean> states() {
        List<Boolean> states = new ArrayList<>();
        for (PanelState module : Registry.instance.getAll()) states.add(module.isActive());
        return states;
    }

    /**
     * Type lookup in the registered commands; it fails loudly if the command is absent.
     */
    private static CommandScript command() {
        for (ChatReporter command : Registry.Separators.commands) {
            if (command instanceof CommandScript) return (CommandScript) command;
        }
        throw new AssertionError("not registered");
    }
}

package app.linkage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.lwjgl.input.Keyboard;

import launcher.GameRunner;
import net.minecraft.client.gui.ChatLine;
import testing.InGame;

/** A typed line reaches the first registered command (every command's name is "", hidden), so this
 *  command is run as the dispatcher runs it. Its subcommand names are hidden too, all "": the blank word
 *  picks the first one (the key list); the second (set a key) is not reachable while they are "". */
@RunWith(GameRunner.class)
public class CommandHandlerTest {
    private final Map<PanelState, Integer> keys = new HashMap<>();
    private List<ChatLine> chat;

    @Before
    public void unbindAll() throws Exception {
        InGame.join();
        chat = InGame.mc().field_71456_v.func_146158_b().printedLines();
        for (PanelState module : Registry.instance.getAll()) {
            keys.put(module, module.getIndex());
            module.setIndex(0);
        }
    }

    @After
    public void leave() {
        for (Map.Entry<PanelState, Integer> key : keys.entrySet()) key.getKey().setIndex(key.getValue());
        InGame.leave();
    }

    @Test
    public void runAsTheDispatcherDoes_theBlankWordListsEachBoundModuleWithItsKeyOrSaysThereIsNone() {
        int lines = chat.size();
        command().printLines("", new String[]{""});
        // no module has a key: the hidden notice
        assertEquals(lines + 1, chat.size());
        assertEquals("", chat.get(0).func_151461_a().func_150260_c());

        Registry.instance.getModule(Speed.class).setIndex(Keyboard.KEY_J);
        Registry.instance.getModule(AutoEat.class).setIndex(Keyboard.KEY_F6);
        command().printLines("", new String[]{""});

        // one line a bound module: its name ("Speed"; AutoEat's is hidden, ""), the hidden separator ("") and its key's name
        assertEquals(lines + 3, chat.size());
        List<String> printed = new ArrayList<>();
        printed.add(chat.get(0).func_151461_a().func_150260_c());
        printed.add(chat.get(1).func_151461_a().func_150260_c());
        assertTrue(printed.contains("SpeedJ"));
        assertTrue(printed.contains("F6"));
    }

    @Test
    public void runAsTheDispatcherDoes_noWordsGiveTheUsageAndAnUnknownWordIsNamed() {
        int lines = chat.size();

        command().printLines("", new String[0]);
        command().printLines("", new String[]{"bind"});

        assertEquals(lines + 2, chat.size());
        assertEquals(command().usage, chat.get(1).func_151461_a().func_150260_c());
        // the text before the word is hidden, "" here
        assertEquals("bind", chat.get(0).func_151461_a().func_150260_c());
    }

    @Test
    public void completionOffersTheSubcommandsThenModulesThenTheKeyNamesStartingWithTheTypedText() {
        ArrayList<Suggestion> first = command().buildEntries("", new String[0], 1);
        ArrayList<Suggestion> modules = command().buildEntries("", new String[]{"", ""}, 2);
        ArrayList<Suggestion> keyNames = command().buildEntries("", new String[]{"", "", "f1"}, 3);

        // the two subcommands' names are hidden, ""
        assertEquals(2, first.size());
        assertEquals("", first.get(0).text);
        // every module (their names are "", which every typed text starts with)
        assertEquals(Registry.instance.getAll().size(), modules.size());
        // a hidden first entry, then LWJGL's key names that start with "f1", sorted, in lower case
        assertEquals("", keyNames.get(0).text);
        List<String> names = new ArrayList<>();
        for (Suggestion suggestion : keyNames.subList(1, keyNames.size())) names.add(suggestion.text);
        assertTrue(names.containsAll(java.util.Arrays.asList("f1", "f10", "f11", "f12")));
        List<String> sorted = new ArrayList<>(names);
        java.util.Collections.sort(sorted);
        assertEquals(sorted, names);
        for (String name : names) assertTrue(name, name.startsWith("f1"));
        assertNull(command().buildEntries("", new String[]{"x"}, 2));
    }

    private static CommandHandler command() {
        for (ChatReporter command : Registry.Separators.commands) {
            if (command instanceof CommandHandler) return (CommandHandler) command;
        }
        throw new AssertionError("not registered");
    }
}

package app.linkage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

import launcher.GameRunner;
import net.minecraft.client.gui.ChatLine;
import net.minecraft.util.text.TextFormatting;
import testing.InGame;

/**
 * The mod's chat network has a hidden address and the mod has no connection code, so nothing fills
 * the notifier's log by itself: these tests put the received lines in the log, as the connection
 * would, and follow them into the chat.
 */
@RunWith(GameRunner.class)
public class ListNotifierTest {
    private ListNotifier module;
    private List<ChatLine> chat;

    @Before
    public void join() {
        InGame.join();
        module = Registry.instance.getModule(ListNotifier.class);
        chat = InGame.mc().field_71456_v.func_146158_b().printedLines();
    }

    @After
    public void leave() {
        if (module.isActive()) module.reset();
        ListNotifier.state.log.clear();
        InGame.leave();
    }

    private String line(int newestFirst) {
        return chat.get(newestFirst).func_151461_a().func_150260_c();
    }

    @Test
    public void switchedOnItTellsSoAndRelaysEachReceivedLineIntoTheChatWithItsPrefix_theHiddenPrefixIsEmpty() throws Exception {
        int before = chat.size();
        module.reset();
        // the notice's text is hidden, "" here
        assertEquals(before + 1, chat.size());
        assertEquals("", line(0));
        assertFalse(ListNotifier.state.keepRunning);

        ListNotifier.state.log.addAll(Arrays.asList("Alice: hi", "Bob: hello"));
        InGame.tick();
        assertEquals(before + 3, chat.size());
        assertEquals(TextFormatting.DARK_AQUA + "" + TextFormatting.RESET + "Alice: hi", line(1));
        assertEquals(TextFormatting.DARK_AQUA + "" + TextFormatting.RESET + "Bob: hello", line(0));
        assertTrue(ListNotifier.state.log.isEmpty());
        assertTrue(module.isActive());
    }

    @Test
    public void theMarkerLineIsShownRewrittenThenTheRestIsDroppedAndTheModuleTurnsOff_theHiddenMarkerIsTheEmptyLine() throws Exception {
        module.reset();
        int before = chat.size();
        ListNotifier.state.log.addAll(Arrays.asList("Alice: hi", "", "Bob: later"));
        InGame.tick();
        assertEquals(before + 2, chat.size());
        assertEquals(TextFormatting.DARK_AQUA + "" + TextFormatting.RESET + "Alice: hi", line(1));
        assertEquals(TextFormatting.DARK_AQUA + "" + TextFormatting.RESET, line(0));
        assertTrue(ListNotifier.state.log.isEmpty());
        assertFalse(module.isActive());
    }

    @Test
    public void whileOffTheReceivedLinesWait() throws Exception {
        int before = chat.size();
        ListNotifier.state.log.add("Alice: hi");
        InGame.tick();
        assertEquals(before, chat.size());
        assertEquals(Arrays.asList("Alice: hi"), ListNotifier.state.log);
    }
}

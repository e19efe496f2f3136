/*
 * Drives the registered CommandHandler3 directly through printLines and buildEntries, the same
 * calls the chat dispatcher makes, against two HUD widgets added to the command's widget list.
 * placeWidgets builds each widget at its starting position and then moves both away, so a reset
 * shows as a return to (10, 20) and (30, 40). leave removes both widgets, so later tests see the
 * list as it was. Chat output is checked by comparing the printed line count before and after each
 * call and reading the newest line, which sits at index 0.
 */
package app.linkage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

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
 *  command is run as the dispatcher runs it. The HUD widgets it moves back are set up as input. */
@RunWith(GameRunner.class)
public class CommandHandler3Test {
    private HudWidget clock;
    private HudWidget coords;
    /**
     * Taken once per test and read again after each call, so the size comparisons count every line
     * the command adds.
     */
    private List<ChatLine> chat;

    @Before
    public void placeWidgets() throws Exception {
        // Joined first, because the chat list below is taken from the in-game HUD.
        InGame.join();
        chat = InGame.mc().field_71456_v.func_146158_b().printedLines();
        // The constructor's coordinates are what the command restores.
        clock = new HudWidget("Clock", 10, 20);
        coords = new HudWidget("Coords", 30, 40);
        Registry.Commands.widgets.add(clock);
        Registry.Commands.widgets.add(coords);
        // Moving both widgets off their start lets a test tell a restore apart from no change at
        // all.
        clock.x = 200;
        clock.y = 150;
        coords.x = 5;
        coords.y = 6;
    }

    @After
    public void leave() {
        // Removed again so the widgets added here never outlive the test.
        Registry.Commands.widgets.remove(clock);
        Registry.Commands.widgets.remove(coords);
        InGame.leave();
    }

    @Test
    public void runAsTheDispatcherDoes_theHiddenKeywordPutsEveryWidgetBackWhereItStarted() {
        int lines = chat.size();

        // the keyword is a hidden string, "" here
        command().printLines("", new String[]{""});

        assertEquals(10, clock.x);
        assertEquals(20, clock.y);
        assertEquals(30, coords.x);
        assertEquals(40, coords.y);
        // A full reset prints exactly one chat line.
        assertEquals(lines + 1, chat.size());
    }

    @Test
    public void runAsTheDispatcherDoes_aNameMovesBackOnlyThatWidgetCaseIgnoredAndSaysSo() {
        int lines = chat.size();

        // "cLOCK" still matches "Clock", so the name match ignores case.
        command().printLines("", new String[]{"cLOCK"});

        assertEquals(10, clock.x);
        assertEquals(20, clock.y);
        // Coords keeps its moved position (5, 6), so a named reset touches one widget only.
        assertEquals(5, coords.x);
        assertEquals(6, coords.y);
        // the hidden text (""), then the widget's name
        assertEquals(lines + 1, chat.size());
        assertEquals("Clock", chat.get(0).func_151461_a().func_150260_c());
    }

    @Test
    public void runAsTheDispatcherDoes_noWordsGiveTheUsageAndAnUnknownNameMovesNothing() {
        int lines = chat.size();

        command().printLines("", new String[0]);
        // An unknown name prints nothing, which is why the two calls add only the single usage
        // line.
        command().printLines("", new String[]{"compass"});

        assertEquals(lines + 1, chat.size());
        assertEquals(command().usage, chat.get(0).func_151461_a().func_150260_c());
        assertEquals(200, clock.x);
        assertEquals(5, coords.x);
    }

    @Test
    public void completionOffersTheWidgetNamesAndTheKeywordThatStartWithTheTypedText() {
        // The last argument is the word position being completed; "Co" matches Coords but not
        // Clock, and the offered text comes back in lower case.
        ArrayList<Suggestion> typed = command().buildEntries("", new String[]{"Co"}, 1);
        ArrayList<Suggestion> all = command().buildEntries("", new String[0], 1);

        assertEquals(1, typed.size());
        assertEquals("coords", typed.get(0).text);
        // the two names and the hidden keyword ("")
        assertEquals(3, all.size());
        assertEquals("", all.get(2).text);
        // A second word gets null, meaning no suggestions at all.
        assertNull(command().buildEntries("", new String[]{"", ""}, 2));
    }

    /**
     * Finds the command by type in the registered list, and fails with a clear AssertionError when
     * none is registered.
     */
    private static CommandHandler3 command() {
        for (ChatReporter command : Registry.Separators.commands) {
            if (command instanceof CommandHandler3) return (CommandHandler3) command;
        }
        throw new AssertionError("not registered");
    }

    /** A HUD element known by its name, placed at (x, y). */
    private static final class HudWidget extends NamedWidget {
        HudWidget(String name, int x, int y) {
            super(null, name, x, y, 50, 10);
        }

        /**
         * The empty overrides keep the widget inert, so only the command moves it during a test.
         */
        @Override
        public void tick() {
        }

        @Override
        public void onMouseReleased(int mouseX, int mouseY) {
        }

        @Override
        public boolean onMouseClicked(int mouseX, int mouseY, int button) {
            return false;
        }
    }
}

package app.linkage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.awt.GraphicsEnvironment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;

import launcher.GameRunner;
import testing.InGame;

/** A typed line reaches the first registered command (every command's name is "", hidden), so this
 *  command is run as the dispatcher runs it. */
@RunWith(GameRunner.class)
public class FontPickerScreenTest {
    private final LinkedFontRenderer before = FontLoader.fallbackFont;

    @After
    public void leave() {
        FontLoader.fallbackFont = before;
        EventBus.unregisterAll(command());
        InGame.mc().func_147108_a(null);
        InGame.leave();
    }

    @Test
    public void runAsTheDispatcherDoes_theNextTickListsTheSystemFontsAndClickingOneMakesItTheFont() throws Exception {
        InGame.join();

        command().printLines("", new String[0]);
        assertNull(InGame.mc().field_71462_r);
        InGame.tick();

        assertTrue(InGame.mc().field_71462_r instanceof ScreenBase);
        ScreenBase picker = (ScreenBase) InGame.mc().field_71462_r;
        String[] families = GraphicsEnvironment.getLocalGraphicsEnvironment().getAvailableFontFamilyNames();
        assertEquals(families.length, picker.entries.size());
        assertEquals(families[0], picker.entries.get(0).getLabel());
        // drawn as the game draws a frame: each row a box with its name
        InGame.frame();

        // a click on the first row
        InGame.click(picker.panelLeft + picker.panelPadding + 1, picker.panelTop + picker.headerHeight + 1);
        assertNotNull(FontLoader.fallbackFont);
        assertNotSame(before, FontLoader.fallbackFont);

        // it stopped listening: a closed screen stays closed
        InGame.mc().func_147108_a(null);
        InGame.tick();
        assertNull(InGame.mc().field_71462_r);
    }

    private static FontPickerScreen command() {
        for (ChatReporter command : Registry.Separators.commands) {
            if (command instanceof FontPickerScreen) return (FontPickerScreen) command;
        }
        throw new AssertionError("not registered");
    }
}

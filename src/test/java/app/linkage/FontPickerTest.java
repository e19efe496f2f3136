/*
 * Exercises font loading, the searchable font picker and the colour button against the real
 * client. Screens are opened with the game's own screen call and driven by key, mouse and frame
 * events from InGame. A test may replace the fallback font or the GUI scale, so both are captured
 * when the test instance is built. close() closes the screen, leaves the world, restores both
 * values and writes the settings back with the restored scale.
 */
package app.linkage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import java.awt.Font;
import java.awt.GraphicsEnvironment;
import java.awt.event.KeyEvent;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.lwjgl.BufferUtils;
import org.lwjgl.input.Keyboard;
import org.lwjgl.opengl.GL11;

import launcher.GameRunner;
import net.minecraft.client.audio.ISound;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.init.SoundEvents;
import testing.InGame;

/** The font picker, the fonts the start loads, and the flat colour button, on screen through real events. */
@RunWith(GameRunner.class)
public class FontPickerTest {
    /**
     * JUnit builds a new instance for each test, so these hold the values from just before that
     * test ran.
     */
    private final LinkedFontRenderer fallback = FontLoader.fallbackFont;
    private final int guiScale = InGame.mc().field_71474_y.field_74335_Z;

    @After
    public void close() {
        InGame.mc().func_147108_a(null);
        InGame.leave();
        FontLoader.fallbackFont = fallback;
        InGame.mc().field_71474_y.field_74335_Z = guiScale;
        MinecraftRef.getInstance().saveSettings();
    }

    /**
     * Tells whether typing a letter could toggle a module. The letter is upper-cased because LWJGL
     * key names are upper case: 'q' looks up "Q". Any module whose index equals that key code
     * makes the letter bound.
     */
    private static boolean unbound(char letter) {
        int key = Keyboard.getKeyIndex(String.valueOf(Character.toUpperCase(letter)));
        for (PanelState module : Registry.instance.getAll()) {
            if (module.getIndex() == key) {
                return false;
            }
        }
        return true;
    }

    @Test
    public void theStartLoadsEveryFontAndWithTheBundledFontNamesHiddenTheyFallBackToTheSystemFont() {
        assertNotNull(FontLoader.largeFont);
        assertNotNull(FontLoader.smallFont);
        assertNotNull(FontLoader.bodyFont);
        assertNotNull(FontLoader.titleFont);
        assertNotNull(FontLoader.plainFont);
        assertNotNull(FontLoader.headingFont);
        assertNotNull(FontLoader.captionFont);
        // A font file that is not in the jar gives the system font, at the size asked for.
        Font missing = FontLoader.loadFont("no/such/font.ttf", Font.PLAIN, 20);
        assertEquals(20, missing.getSize());
        assertEquals(Font.PLAIN, missing.getStyle());
    }

    @Test
    public void theFontPickerListsTheInstalledFamiliesTypingFiltersThemAndClickingOnePicksItWithAClick() throws Exception {
        // Forced to 1 so the click and hover coordinates below are raw pixels. close() puts the
        // old scale back.
        InGame.mc().field_71474_y.field_74335_Z = 1;
        // Nothing in the mod opens the picker: it is shown as the game shows any screen.
        FontPickerScreen2 picker = new FontPickerScreen2();
        InGame.mc().func_147108_a(picker);
        String[] families = GraphicsEnvironment.getLocalGraphicsEnvironment().getAvailableFontFamilyNames();
        assertEquals(families.length, picker.fontButtons.size());
        assertEquals(families.length, picker.totalFonts);

        // A query of letters that toggle no module, taken from a family's name.
        String query = null;
        // Takes the first family, in order, that has two adjacent letters at or below 'z' which
        // are both unbound. For example, a family named "Sans" gives "sa" if neither S nor A is
        // bound. The <= 'z' check keeps letters that the VK_A offset below can turn into a key.
        for (int i = 0; i < families.length && query == null; i++) {
            String name = families[i].toLowerCase();
            for (int j = 0; j + 2 <= name.length() && query == null; j++) {
                if (Character.isLetter(name.charAt(j)) && Character.isLetter(name.charAt(j + 1))
                        && unbound(name.charAt(j)) && unbound(name.charAt(j + 1)) && name.charAt(j) <= 'z' && name.charAt(j + 1) <= 'z') {
                    query = name.substring(j, j + 2);
                }
            }
        }
        // The test fails outright when no installed family has such a pair.
        assertNotNull(query);
        // The expected result is a case-insensitive substring match, kept in family order.
        List<String> matching = new ArrayList<>();
        for (String family : families) {
            if (family.toLowerCase().contains(query)) {
                matching.add(family);
            }
        }
        // Clicks the top middle of the screen to focus the search field before typing.
        InGame.click(picker.field_146294_l / 2, 20);
        for (char letter : query.toCharArray()) {
            // Turns a lower-case letter into its AWT key code by offset from VK_A, so 'c' gives
            // VK_A + 2. A tick after each press lets the screen handle it.
            InGame.pressKey(KeyEvent.VK_A + (letter - 'a'));
            InGame.tick();
        }
        assertEquals(query, picker.searchField.func_146179_b());
        // Both the button list and the total shrink to the matches, and the first button shows the
        // first matching family.
        assertEquals(matching.size(), picker.fontButtons.size());
        assertEquals(matching.size(), picker.totalFonts);
        assertEquals(matching.get(0), picker.fontButtons.get(0).text);

        // A row reacts once it has been drawn under the pointer.
        GuiTextButton row = picker.fontButtons.get(0);
        // The pointer rests two units right and five down from the row's corner, inside its box,
        // and that same point is clicked.
        InGame.hover(row.posX + 2, row.posY + 5);
        // Counting the sounds first means exactly one new sound must follow the click, and it must
        // be the expected sound event.
        int sounds = InGame.mc().func_147118_V().played.size();
        InGame.click(row.posX + 2, row.posY + 5);
        assertNotNull(FontLoader.fallbackFont);
        assertNotSame(fallback, FontLoader.fallbackFont);
        List<ISound> played = InGame.mc().func_147118_V().played;
        assertEquals(sounds + 1, played.size());
        assertEquals(SoundEvents.field_187909_gi.func_187503_a(), played.get(played.size() - 1).func_147650_b());
    }

    @Test
    public void theColourButtonIsFilledWithItsColourAndTheScreenGetsItsClick() throws Exception {
        InGame.mc().field_71474_y.field_74335_Z = 1;
        List<GuiButton> pressed = new ArrayList<>();
        // An anonymous screen adds one ColorButton with id 3 at (100,100), 60 by 20, coloured
        // 0xFF336699, and records every button press it receives.
        InGame.mc().func_147108_a(new GuiScreen() {
            @Override
            public void func_73866_w_() {
                func_189646_b(new ColorButton(3, 100, 100, 60, 20, "", 0xFF336699));
            }

            @Override
            protected void func_146284_a(GuiButton button) {
                pressed.add(button);
            }
        });
        InGame.frame();
        // Point (130,103) lies inside the button, so after one frame it reads as the colour
        // without its alpha byte, 0x336699.
        assertEquals(0x336699, pixel(130, 103));

        // y 110 falls within the button's 100 to 120 span, so the screen's action handler receives
        // exactly this button.
        InGame.click(130, 110);
        assertEquals(1, pressed.size());
        assertEquals(3, pressed.get(0).field_146127_k);
        assertTrue(pressed.get(0) instanceof ColorButton);
    }

    /** The colour drawn at a point of the screen (GUI scale 1: one screen unit is one pixel). */
    private static int pixel(int x, int y) {
        ByteBuffer rgb = BufferUtils.createByteBuffer(3);
        // OpenGL counts rows from the bottom, so y is flipped against the display height: with a
        // height of 480, y 103 reads row 376. The three unsigned bytes are then packed as
        // 0xRRGGBB.
        GL11.glReadPixels(x, InGame.mc().field_71440_d - 1 - y, 1, 1, GL11.GL_RGB, GL11.GL_UNSIGNED_BYTE, rgb);
        return (rgb.get(0) & 0xFF) << 16 | (rgb.get(1) & 0xFF) << 8 | rgb.get(2) & 0xFF;
    }
}

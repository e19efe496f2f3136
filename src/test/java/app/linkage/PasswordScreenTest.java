/*
 * Opens PasswordScreen for one HoverButton.Config entry and checks its buttons (save as id 2, lock
 * toggle as id 1, cancel as id 3) and Escape. The screen edits the config object passed in through
 * the HoverButton, so tests read the password and the locked state straight from it. Save, cancel
 * and Escape each move on to a NodeBinder screen, and the after hook closes whatever screen is
 * left.
 */
package app.linkage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.event.KeyEvent;
import java.lang.reflect.Field;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

import launcher.GameRunner;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.util.text.TextFormatting;
import testing.InGame;

/** The password editor of one saved entry; nothing in the tree opens it, so it is shown as the game shows a screen. */
@RunWith(GameRunner.class)
public class PasswordScreenTest {
    private HoverButton.Config config;
    private PasswordScreen screen;

    @Before
    public void open() throws Exception {
        // A fresh config each test, so typed text and the locked flag do not carry over.
        this.config = new HoverButton.Config();
        this.config.name = "entry";
        this.config.password = "old";
        this.screen = new PasswordScreen(new HoverButton(this.config));
        InGame.mc().func_147108_a(this.screen);
        // One tick and one frame run before each test, so keys and clicks reach a screen that has
        // already been updated and drawn.
        InGame.tick();
        InGame.frame();
    }

    @After
    public void leave() {
        InGame.mc().func_147108_a(null);
    }

    @Test
    public void typingThenSavingStoresThePasswordAndGoesToTheClickGui() throws Exception {
        assertEquals("old", this.screen.passwordField.func_146179_b());
        // The typed 9 is appended to the existing text, giving "old9" once saved.
        InGame.pressKey(KeyEvent.VK_9);
        InGame.tick();
        InGame.clickButton(2);
        assertEquals("old9", this.config.password);
        assertTrue(InGame.mc().field_71462_r instanceof NodeBinder);
    }

    @Test
    public void lockingRelabelsTheButtonAndStopsEditing() throws Exception {
        // The lock button's label is green while unlocked and red after locking.
        assertTrue(labelOf(1).contains(TextFormatting.GREEN.toString()));
        InGame.clickButton(1);
        assertTrue(this.config.locked);
        assertTrue(labelOf(1).contains(TextFormatting.RED.toString()));
        InGame.tick();
        // While locked, typing is ignored and the field keeps "old".
        InGame.pressKey(KeyEvent.VK_9);
        InGame.tick();
        assertEquals("old", this.screen.passwordField.func_146179_b());

        // A second click on the lock button unlocks the entry.
        InGame.clickButton(1);
        assertFalse(this.config.locked);
    }

    @Test
    public void cancelAndEscapeLeaveThePasswordAsItWas() throws Exception {
        InGame.pressKey(KeyEvent.VK_9);
        InGame.tick();
        InGame.clickButton(3);
        assertEquals("old", this.config.password);
        assertTrue(InGame.mc().field_71462_r instanceof NodeBinder);

        // The same screen instance is shown again to check Escape separately from cancel.
        InGame.mc().func_147108_a(this.screen);
        InGame.pressKey(KeyEvent.VK_ESCAPE);
        InGame.tick();
        assertEquals("old", this.config.password);
        assertTrue(InGame.mc().field_71462_r instanceof NodeBinder);
    }

    /**
     * labelOf reads GuiScreen's protected button list (field_146292_n) from the current screen by
     * reflection, and returns the display string (field_146126_j) of the button whose id
     * (field_146127_k) matches, or fails when no button has that id.
     */
    @SuppressWarnings("unchecked")
    private static String labelOf(int id) throws Exception {
        Field field = GuiScreen.class.getDeclaredField("field_146292_n");
        field.setAccessible(true);
        for (GuiButton button : (List<GuiButton>) field.get(InGame.mc().field_71462_r)) {
            if (button.field_146127_k == id) {
                return button.field_146126_j;
            }
        }
        throw new AssertionError("no button " + id);
    }
}

/*
 * Checks the mod's text fields through what they draw and where a click puts the cursor. Two tests
 * reach a field through the screens that hold it; the other two place one in a WidgetHost at GUI
 * scale 1. Drawn text is captured either by a ModFontText set as the title font or by
 * DrawnText.install. close puts back the title font, the GUI scale and the chooser's last folder,
 * uninstalls any capture and deletes the test folder, so the shared game state is as it was before
 * each test.
 */
package app.linkage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.awt.event.KeyEvent;
import java.io.File;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;

import launcher.GameRunner;
import net.minecraft.client.gui.GuiIngameMenu;
import net.minecraft.client.gui.GuiMultiplayer;
import net.minecraft.client.gui.GuiTextField;
import testing.DrawnText;
import testing.InGame;
import testing.ModFontText;
import testing.WidgetHost;

/**
 * The mod's text fields: the file chooser's search field (EnhancedTextField) and the sign-in screen's password field
 * (HighlightTextField) on the screens that hold them; BoundedTextField and HighlightTextField2, which nothing in the
 * mod places yet, on a plain game screen.
 */
@RunWith(GameRunner.class)
public class TextFieldsTest {
    /**
     * The title font and GUI scale are read when the test object is built, before any test changes
     * them, so close can restore them.
     */
    private final LinkedFontRenderer title = FontLoader.titleFont;
    private final int guiScale = InGame.mc().field_71474_y.field_74335_Z;
    private DrawnText text;
    private File folder;

    @After
    public void close() throws Exception {
        InGame.mc().func_147108_a(null);
        InGame.leave();
        FontLoader.titleFont = this.title;
        if (this.text != null) this.text.uninstall();
        InGame.mc().field_71474_y.field_74335_Z = this.guiScale;
        FileDialogScreen.lastDir = null;
        if (this.folder != null) {
            new File(this.folder, "sky.png").delete();
            this.folder.delete();
        }
    }

    private static void type(String typed) throws Exception {
        for (char c : typed.toCharArray()) {
            // One key press and one tick per character, so each character is handled before the
            // next arrives.
            InGame.pressKey(KeyEvent.getExtendedKeyCodeForChar(c));
            InGame.tick();
        }
    }

    /**
     * Returns the last empty-text line drawn in the hint colour at the field's corner. The
     * position is the field's x and y plus 2, divided by 0.9, as the hint appears in its drawn
     * coordinates; a field at x = 100 gives (100 + 2) / 0.9 = 113.
     */
    private static DrawnText.Line hint(java.util.List<DrawnText.Line> lines, GuiTextField field) {
        DrawnText.Line found = null;
        for (DrawnText.Line line : lines) {
            if (line.text.isEmpty() && line.color == 0xFFB4B4B4 && line.x == (int) ((field.field_146209_f + 2) / 0.9D)
                    && line.y == (int) ((field.field_146210_g + 2) / 0.9D)) found = line;
        }
        return found;
    }

    @Test
    public void theChoosersSearchFieldShowsItsHiddenHintWhileEmptyAndUnfocusedAndAClickPlacesTheCursorUnderThePointer() throws Exception {
        ModFontText font = new ModFontText();
        FontLoader.titleFont = font;
        this.folder = new File(MinecraftRef.getInstance().baseDir, "fields");
        this.folder.mkdirs();
        // A one-byte sky.png gives the chooser a file to list in the folder.
        Files.write(new File(this.folder, "sky.png").toPath(), new byte[] {1});
        InGame.join();
        InGame.mc().func_147108_a(new GuiIngameMenu());
        InGame.clickButton(21);
        // Set just before button 8 opens the chooser, so it starts in the test folder.
        FileDialogScreen.lastDir = this.folder;
        InGame.clickButton(8);
        FileDialogScreen chooser = (FileDialogScreen) InGame.mc().field_71462_r;
        EnhancedTextField field = chooser.searchField;
        InGame.frame();
        // The hint shows while the field is empty and has no focus.
        assertNotNull(hint(font.lines, field));

        InGame.click(field.field_146209_f + 5, field.field_146210_g + 5);
        type("sk");
        font.lines.clear();
        InGame.frame();
        assertNull(hint(font.lines, field));
        // After typing "sk" the cursor sits at position 2, after both characters.
        assertEquals(2, field.func_146198_h());
        // text starts 1 in: a click just past the "s" puts the cursor between "s" and "k"
        InGame.click(field.field_146209_f + 1 + font.func_78256_a("s") + 1, field.field_146210_g + 5);
        assertEquals(1, field.func_146198_h());
        assertEquals("sk", field.func_146179_b());
    }

    @Test
    public void thePasswordFieldDrawsTheTypedTextUnchangedAsTheHiddenReplacementIsEmpty() throws Exception {
        this.text = DrawnText.install();
        InGame.mc().func_147108_a(new GuiMultiplayer(null));
        InGame.clickButton(21);
        LoginScreen login = (LoginScreen) InGame.mc().field_71462_r;
        InGame.click(login.passwordField.field_146209_f + 5, login.passwordField.field_146210_g + 5);
        type("pw");
        this.text.lines.clear();
        InGame.frame();
        DrawnText.Line drawn = this.text.find("pw");
        assertNotNull(drawn);
        // The password text is drawn 4 right of and 6 below the field's corner, as typed.
        assertEquals(login.passwordField.field_146209_f + 4, drawn.x, 0.0F);
        assertEquals(login.passwordField.field_146210_g + 6, drawn.y, 0.0F);
    }

    @Test
    public void theFormattingFieldTakesClicksAndKeysAndWithTheHiddenSubstitutionEmptyDrawsTheTextAsTyped() throws Exception {
        // GUI scale 1 makes scaled coordinates equal window pixels, so the clicks below land where
        // the widget coordinates say.
        InGame.mc().field_71474_y.field_74335_Z = 1;
        this.text = DrawnText.install();
        HighlightTextField2 field = new HighlightTextField2(0, this.text, 100, 100, 120, 20);
        field.formatEnabled = true;
        InGame.mc().func_147108_a(new WidgetHost(field));
        // (110, 110) lies inside the field, which spans x 100 to 220 and y 100 to 120.
        InGame.click(110, 110);
        assertTrue(field.func_146206_l());
        type("pw");
        assertEquals("pw", field.func_146179_b());
        // x 108 falls just past "p", putting the cursor at position 1.
        InGame.click(100 + 8, 110);
        assertEquals(1, field.func_146198_h());
        this.text.lines.clear();
        InGame.frame();
        // Drawn text starts 1 right of and 6 below the field's corner.
        assertEquals(101.0F, this.text.find("p").x, 0.0F);
        assertEquals(106.0F, this.text.find("p").y, 0.0F);
        assertNotNull(this.text.find("w"));

        // a click beside it lets go of the focus: keys typed then go nowhere
        InGame.click(300, 300);
        assertFalse(field.func_146206_l());
        type("p");
        assertEquals("pw", field.func_146179_b());
    }

    @Test
    public void theBoundedFieldFollowsItsOwnerAndShowsItsHiddenPlaceholderOnlyWhileEmpty() throws Exception {
        InGame.mc().field_71474_y.field_74335_Z = 1;
        this.text = DrawnText.install();
        // The owner only supplies position and size; its handlers do nothing, so input reaches
        // only the field.
        Widget owner = new Widget(null, 100, 100, 120, 12) {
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
        };
        BoundedTextField field = new BoundedTextField(owner);
        InGame.mc().func_147108_a(new WidgetHost(field));
        // The owner moves after the field was built; the frame below shows the field copying the
        // new place and width when it is drawn.
        owner.x = 150;
        owner.y = 120;
        owner.width = 80;
        InGame.frame();
        assertEquals(150, field.field_146209_f);
        assertEquals(120, field.field_146210_g);
        assertEquals(80, field.field_146218_h);
        DrawnText.Line placeholder = this.text.find("");
        // The placeholder sits 4 right of and 2 below the owner's corner, in its own colour.
        assertEquals(154.0F, placeholder.x, 0.0F);
        assertEquals(122.0F, placeholder.y, 0.0F);
        assertEquals(0xFFC9CACE, placeholder.color);

        InGame.click(160, 125);
        type("sk");
        this.text.lines.clear();
        InGame.frame();
        // After typing, no placeholder is drawn, and the text starts 3 right of the corner.
        assertNull(this.text.find(""));
        assertEquals(153.0F, this.text.find("sk").x, 0.0F);
        assertEquals(122.0F, this.text.find("sk").y, 0.0F);
    }
}

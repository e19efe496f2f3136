/*
 * Opens the colour menu from ConfigScreen, checks the layout of its group headers, and opens the
 * first colour row into the BlockHighlight editor. Drags on the editor's red slider, square picker
 * and disk picker are then checked against the edited ColorLabel and against modules.json.
 * openEditor stores the label and its old components in fields. The teardown writes them back,
 * resets the static fillMode flag, closes the menu and saves, so later tests see the old colour.
 */
package app.linkage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.event.KeyEvent;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import launcher.GameRunner;
import net.minecraft.client.gui.GuiScreen;
import testing.InGame;
import testing.ModMenus;

/**
 * The colour menu (ConfigScreen's colour button) and the colour editor its rows open, driven by
 * real clicks and drags: the editor's R/G/B sliders, its square picker and its disk picker.
 */
@RunWith(GameRunner.class)
public class ColorMenuTest {
    private ColorLabel edited;
    /**
     * Holds red, green and blue, then hidden as 1 or 0, as captured just before the editor opens.
     */
    private int[] before;

    @After
    public void close() {
        ModMenus.close();
        // fillMode is static, so a test that sets it would otherwise leave the disk picker chosen
        // for the tests that follow.
        ColorConfig.fillMode = false;
        if (edited != null) {
            edited.red = before[0];
            edited.green = before[1];
            edited.blue = before[2];
            edited.hidden = before[3] != 0;
        }
        MinecraftRef.getInstance().saveSettings();
    }

    private static WidgetContainerScreen header() {
        // The first WidgetContainerScreen among the colour menu's widgets is the group that
        // openEditor works on.
        for (Widget widget : Manager.Chunks.Registry.widgets) {
            if (widget instanceof WidgetContainerScreen) {
                return (WidgetContainerScreen) widget;
            }
        }
        throw new AssertionError("no colour group");
    }

    /** Opens the colour menu, moves the first group into view, opens it and clicks its first colour row. */
    private BlockHighlight openEditor() throws Exception {
        ModMenus.openColourMenu();
        WidgetContainerScreen header = header();
        ModMenus.move(header, 300, 20);
        ModMenus.expand(header);
        SlotWidget slot = null;
        for (Widget child : header.children) {
            if (child instanceof SlotWidget) {
                slot = (SlotWidget) child;
                break;
            }
        }
        // If the group has no colour row directly, its first child is taken as a sub-group button;
        // a right click opens it, and the first colour row inside is used.
        if (slot == null) {
            ButtonWidget sub = (ButtonWidget) header.children.get(0);
            ModMenus.rightClick(sub);
            slot = (SlotWidget) sub.children.get(0);
        }
        edited = slot.slot;
        // The values are stored before the editor or the drags can change them.
        before = new int[] {edited.red, edited.green, edited.blue, edited.hidden ? 1 : 0};
        edited.hidden = false;
        ModMenus.click(slot);
        assertTrue(InGame.mc().field_71462_r instanceof BlockHighlight);
        BlockHighlight editor = (BlockHighlight) InGame.mc().field_71462_r;
        // The editor works on the same label object, so edits to it show up in edited.
        assertSame(edited, editor.color);
        InGame.frame();
        return editor;
    }

    @Test
    public void theColourMenuHasAGroupPerColourKey28PxApartWhoseSubGroupsOpenWithARightClick() throws Exception {
        ModMenus.openColourMenu();
        int y = 25;
        int groups = 0;
        for (Widget widget : Manager.Chunks.Registry.widgets) {
            WidgetContainerScreen header = (WidgetContainerScreen) widget;
            // Headers follow the order of KEYS, starting at y 25 and each 28 below the last. The
            // cast assumes that every widget in the menu is a group header.
            assertEquals(Registry.RegistryKeys.KEYS.get(groups), header.title);
            assertEquals(y, header.y);
            y += 28;
            groups++;
        }
        assertEquals(Registry.RegistryKeys.KEYS.size(), groups);

        // A group with notes: a sub-group row per note, holding every colour with that note.
        for (Widget widget : Manager.Chunks.Registry.widgets) {
            for (Widget child : widget.children) {
                if (child instanceof ButtonWidget) {
                    ButtonWidget sub = (ButtonWidget) child;
                    int noted = 0;
                    for (ColorLabel label : Registry.RegistryKeys.LABELS) {
                        // This counts the labels whose note equals the sub-group's text; the
                        // sub-group must hold exactly that many rows.
                        if (sub.text.equals(label.note)) {
                            noted++;
                        }
                    }
                    assertEquals(noted, sub.children.size());
                    ModMenus.move((PanelWidget) widget, 300, 20);
                    ModMenus.expand((PanelWidget) widget);
                    assertFalse(sub.focused);
                    ModMenus.rightClick(sub);
                    assertTrue(sub.focused);
                    assertEquals(sub.y + sub.height, sub.children.get(0).y);
                    // Only the first sub-group that is found gets checked.
                    return;
                }
            }
        }
        // Reached only if no group has a sub-group button.
        throw new AssertionError("no colour group with sub-groups");
    }

    @Test
    public void aColourRowOpensTheEditorForItsColourAndEscapeGoesBackToTheMenu() throws Exception {
        openEditor();
        InGame.pressKey(KeyEvent.VK_ESCAPE);
        InGame.tick();
        // Escape goes back to the colour menu itself, not to ConfigScreen.
        assertSame(Manager.Chunks.Registry, InGame.mc().field_71462_r);
    }

    @Test
    public void draggingTheRedSliderSetsTheRedFieldAndTheColourWhichIsSavedOnClose() throws Exception {
        BlockHighlight editor = openEditor();
        int x = editor.left + editor.padding;
        // The red slider's row lies below the editor's content and padding, and 6 down from there
        // reaches the middle of the slider.
        int y = editor.top + editor.contentHeight + editor.padding + 6;
        // Half of the 70 px slider: 127.5, rounded to 128.
        InGame.drag(x + 2, y, x + 35, y);
        InGame.frame();
        assertEquals("128", editor.redField.func_146179_b());
        assertEquals(128, edited.red);

        // Closing the editor with Escape writes the colours to modules.json.
        InGame.pressKey(KeyEvent.VK_ESCAPE);
        InGame.tick();
        File file = new File(MinecraftRef.getInstance().baseDir, "modules.json");
        JsonArray colors = new Gson().fromJson(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8),
                JsonObject.class).getAsJsonArray("colors");
        // The colours array is indexed by the label's position in LABELS, and element 0 of each
        // inner array is red.
        assertEquals(128, colors.get(Registry.RegistryKeys.LABELS.indexOf(edited)).getAsJsonArray().get(0).getAsInt());
    }

    @Test
    public void draggingInTheSquarePickerSetsSaturationAndBrightnessFromThePointer() throws Exception {
        BlockHighlight editor = openEditor();
        ColorWheel square = editor.outlineTarget;
        float hue = square.hue;
        // The drag ends 25 right and 40 down from the square's origin.
        InGame.drag(square.originX + 5, square.originY + 5, square.originX + 25, square.originY + 40);
        InGame.frame();
        assertEquals(25, square.saturation);
        assertEquals(40, square.valueY);
        // The asserted colour pairs saturation 25 with 0.25 and valueY 40 with brightness 0.6,
        // while the hue stays as it was.
        assertEquals(new Color(Color.HSBtoRGB(hue / 360.0F, 0.25F, 0.6F)), edited.toColor());
    }

    @Test
    public void withTheDiskChosenDraggingInTheDiskSetsHueAndSaturationFromTheAngleAndDistance() throws Exception {
        // With fillMode on, the editor offers the disk, which is read below through fillTarget.
        ColorConfig.fillMode = true;
        BlockHighlight editor = openEditor();
        ColorPicker disk = editor.fillTarget;
        // The drag ends 30 px straight to the right of the disk's centre.
        InGame.drag(disk.centerX - 5, disk.centerY, disk.centerX + 30, disk.centerY);
        InGame.frame();
        // Straight right of the centre: the wheel's angle 0, turned a quarter: hue 0.25; 30 of 50 px out.
        assertEquals(0.25F, disk.hue, 0.0F);
        // 30 of the disk's 50 px radius gives 0.6; the small tolerance absorbs float rounding.
        assertEquals(0.6F, disk.saturation, 1e-6F);
        assertEquals(new Color(Color.HSBtoRGB(0.25F, 0.6F, disk.brightness)), edited.toColor());

        // A disk made for that colour, as the editor makes one on opening, has its marker where the drag left it.
        ColorPicker again = new ColorPicker(disk.centerX, disk.centerY, editor);
        assertEquals(30, again.markerX, 1);
        assertEquals(0, again.markerY, 1);
    }

    @Test
    public void withNoWorldTheColourMenuHasADoneButtonBackToConfigScreen() throws Exception {
        ModMenus.openColourMenu();
        // returnScreen is the screen the colour menu goes back to.
        GuiScreen config = Manager.Chunks.Registry.returnScreen;
        assertTrue(config instanceof ConfigScreen);
        // The world is left while the colour menu stays open.
        InGame.leave();
        // The window is sized anew (as on a resize): the screen is laid out again, now without a world.
        InGame.mc().field_71462_r.func_146280_a(InGame.mc(), Manager.Chunks.Registry.field_146294_l, Manager.Chunks.Registry.field_146295_m);
        // Button 0 is the Done button, and clicking it brings back the ConfigScreen that was saved
        // above.
        InGame.clickButton(0);
        assertSame(config, InGame.mc().field_71462_r);
    }
}

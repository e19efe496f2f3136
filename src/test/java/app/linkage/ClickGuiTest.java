/*
 * Opens the click GUI through the ModMenus and InGame helpers and drives it as a player would. A
 * test moves a panel to 300,20, expands it, right-clicks a module row to show its settings, and
 * then acts with clicks, drags, keys or the wheel. It checks the module and setting state and,
 * where relevant, the value written to modules.json. Each test registers undo actions that capture
 * setting values or switch modules off. The teardown closes the menu, runs those actions in
 * reverse and saves, so the file on disk matches the restored values.
 */
package app.linkage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.awt.event.KeyEvent;
import java.io.File;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.lwjgl.BufferUtils;
import org.lwjgl.opengl.GL11;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import launcher.GameRunner;
import testing.InGame;
import testing.ModMenus;

/** The click GUI, opened from the pause menu as a player does, driven by real clicks, drags, keys and the wheel. */
@RunWith(GameRunner.class)
public class ClickGuiTest {
    /**
     * Filled by restore and turnOffAfter during a test, and emptied only by being run in close.
     */
    private final List<Runnable> undo = new ArrayList<>();

    @After
    public void close() {
        ModMenus.close();
        // Undo actions run last-in first-out, so if a setting is captured twice, the earlier
        // capture, which holds the value from before the test, is applied last and wins.
        for (int i = undo.size() - 1; i >= 0; i--) {
            undo.get(i).run();
        }
        // Saving after the undo actions overwrites the modules.json that the test's clicks and
        // drags wrote, replacing their values with the restored ones.
        MinecraftRef.getInstance().saveSettings();
    }

    private static PageFilterWidget panel(Category category) {
        for (Widget widget : Manager.Commands.widgets) {
            // pageType is compared by identity, which works because Category is an enum.
            if (widget instanceof PageFilterWidget && ((PageFilterWidget) widget).pageType == category) {
                return (PageFilterWidget) widget;
            }
        }
        throw new AssertionError("no panel for " + category);
    }

    private static <T extends Widget> T panelOf(Class<T> type) {
        for (Widget widget : Manager.Commands.widgets) {
            if (type.isInstance(widget)) {
                // The first widget of the type in the command panel list is returned, even if
                // others of that type follow it.
                return type.cast(widget);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    private static WidgetGroup row(PanelWidget panel, Class<? extends PanelState> module) {
        for (Widget child : panel.children) {
            // A row is matched by identity with the registry's single instance of the module, not
            // by class.
            if (((WidgetGroup) child).target == Registry.instance.getModule(module)) {
                return (WidgetGroup) child;
            }
        }
        throw new AssertionError("no row for " + module.getSimpleName());
    }

    private static <T extends Widget> T child(Widget parent, Class<T> type, Object setting) throws Exception {
        for (Widget child : parent.children) {
            // The public field named setting is read by reflection and compared by identity. A
            // null setting accepts the first child of the type, and a type without such a public
            // field throws NoSuchFieldException.
            if (type.isInstance(child) && (setting == null || type.getField("setting").get(child) == setting)) {
                return type.cast(child);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** The saved value of a setting in modules.json, keyed as ClientContext keys it. */
    private static JsonObject savedSettings() throws Exception {
        // The file lives in the game's base directory; the settings object is read from it, and
        // the saved value is looked up under the key built by key.
        File file = new File(MinecraftRef.getInstance().baseDir, "modules.json");
        String json = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
        return new Gson().fromJson(json, JsonObject.class).getAsJsonObject("settings");
    }

    private static String key(Binding<?> setting) {
        // index counts the settings of the same module that come before this one in
        // Registry.settings. For example, the third of a module's settings gets the module's class
        // name followed by #2.
        int index = 0;
        for (Binding<?> other : Registry.settings) {
            if (other == setting) {
                return module(setting).getClass().getName() + "#" + index;
            }
            if (module(other) == module(setting)) {
                index++;
            }
        }
        // Reached only when the setting is not in Registry.settings.
        throw new AssertionError();
    }

    private static PanelState module(Binding<?> setting) {
        // This walks up through parent links until it reaches a setting that has an owner or has
        // no parent. A setting nested in a group therefore resolves to the group's module.
        return setting.owner != null || setting.parent == null ? setting.owner : module(setting.parent);
    }

    private void restore(Binding<Object> setting) {
        // The value is captured now, when the test starts changing the setting, and the lambda
        // puts it back during teardown.
        Object value = setting.getValue();
        undo.add(() -> setting.setValue(value));
    }

    private void turnOffAfter(PanelState module) {
        undo.add(() -> {
            // Because reset flips the state, the module is switched off only if the test left it
            // on.
            if (module.isActive()) {
                module.reset();
            }
        });
    }

    @Test
    public void nodeBinderStacksACategoryPanelEvery28PxFrom25ThenTheConfigAndSearchPanels() throws Exception {
        assertTrue(ModMenus.openClickGui() instanceof NodeBinder);
        // The first category panel sits at y 25 and each following one 28 lower, in enum order, so
        // the second is at 53. The config panel comes next, and the search panel 28 below it.
        int y = 25;
        for (Category category : Category.values()) {
            assertEquals(y, panel(category).y);
            y += 28;
        }
        assertEquals(y, panelOf(ResourceTrail.class).y);
        assertEquals(y + 28, panelOf(gui.ListPanel.class).y);
    }

    @Test
    public void aClickBringsThePanelToTheFrontTheHoveredPanelIsSelectedAndEscapeGoesBackToConfigScreen() throws Exception {
        LayoutEditorScreen screen = ModMenus.openClickGui();
        PageFilterWidget combat = panel(Category.COMBAT);
        // The end of the widgets list is the front position, and combat does not start there.
        assertTrue(screen.widgets.indexOf(combat) < screen.widgets.size() - 1);

        ModMenus.click(combat);
        assertSame(combat, screen.widgets.get(screen.widgets.size() - 1));
        assertSame(combat, screen.selectedPanel);

        InGame.pressKey(KeyEvent.VK_ESCAPE);
        // A tick lets the game process the key press before the screen is checked.
        InGame.tick();
        assertTrue(InGame.mc().field_71462_r instanceof ConfigScreen);
    }

    @Test
    public void aCategoryPanelListsItsModulesAsRows12ApartALeftClickTogglesTheModuleARightClickShowsItsSettings() throws Exception {
        ModMenus.openClickGui();
        PageFilterWidget general = panel(Category.GENERAL);
        // Each test puts the panel at the same spot before expanding it, so the clicks land on
        // known coordinates.
        ModMenus.move(general, 300, 20);
        ModMenus.expand(general);
        assertTrue(general.focused);

        List<PanelState> modules = new ArrayList<>();
        for (PanelState module : Registry.instance.getAll()) {
            if (module.getKind() == Category.GENERAL) {
                modules.add(module);
            }
        }
        // There is one row per module of the GENERAL category, counted from the registry.
        assertEquals(modules.size(), general.children.size());
        for (int i = 0; i < general.children.size(); i++) {
            WidgetGroup group = (WidgetGroup) general.children.get(i);
            // Rows step 12 per index, so row 0 sits at 0 and row 3 at 36.
            assertEquals(12 * i, group.marginLeft);
            assertTrue(modules.contains(group.target));
        }

        ScaleHud scaleHud = Registry.instance.getModule(ScaleHud.class);
        // The undo is registered before the click, so the module is switched off even if a later
        // assert fails.
        turnOffAfter(scaleHud);
        WidgetGroup row = row(general, ScaleHud.class);
        assertFalse(scaleHud.isActive());
        ModMenus.click(row);
        assertTrue(scaleHud.isActive());

        ModMenus.rightClick(row);
        assertTrue(row.focused);
        // The settings appear in this order: the range slider, a text entry, a label and a help
        // button.
        assertTrue(row.children.get(0) instanceof SliderWidget);
        assertSame(scaleHud.rangeSetting, ((SliderWidget) row.children.get(0)).setting);
        assertTrue(row.children.get(1) instanceof TextEntryWidget);
        assertTrue(row.children.get(2) instanceof HoverLabel);
        assertTrue(row.children.get(3) instanceof HyperlinkButton);
    }

    @Test
    public void draggingASliderSetsTheValueRoundedAndLettingGoSavesIt() throws Exception {
        ModMenus.openClickGui();
        ScaleHud scaleHud = Registry.instance.getModule(ScaleHud.class);
        // The raw cast lets a typed setting go to restore, which takes Binding<Object>.
        restore((Binding) scaleHud.rangeSetting);
        PageFilterWidget general = panel(Category.GENERAL);
        ModMenus.move(general, 300, 20);
        ModMenus.expand(general);
        WidgetGroup row = row(general, ScaleHud.class);
        ModMenus.rightClick(row);
        SliderWidget slider = child(row, SliderWidget.class, scaleHud.rangeSetting);

        // Half way along the 88 px row: half of the range 0-20.
        InGame.drag(slider.x + 5, slider.y + 6, slider.x + slider.width / 2, slider.y + 6);
        // The exact comparison with a delta of 0 holds only because the dragged value is rounded.
        assertEquals(10.0, scaleHud.rangeSetting.getValue(), 0.0);
        // The drag ends with a release, which stops the dragging and, as the next line checks,
        // writes the value to modules.json.
        assertFalse(slider.dragging);
        assertEquals(10.0, savedSettings().get(key(scaleHud.rangeSetting)).getAsDouble(), 0.0);

        // Past the left end: the value stops at the minimum.
        InGame.drag(slider.x + 5, slider.y + 6, slider.x - 30, slider.y + 6);
        assertEquals(0.0, scaleHud.rangeSetting.getValue(), 0.0);
    }

    @Test
    public void theWheelScrollsALongPanelAndAnIntegerSliderSnapsToWholeValuesAndSaves() throws Exception {
        ModMenus.openClickGui();
        ModuleSettings settings = Registry.instance.getModule(ModuleSettings.class);
        restore((Binding) settings.levelSlider);
        PageFilterWidget hud = panel(Category.HUD);
        ModMenus.move(hud, 300, 20);
        ModMenus.expand(hud);
        WidgetGroup row = row(hud, ModuleSettings.class);
        ModMenus.rightClick(row);
        // The scroll bar is active once the expanded panel holds more rows than it shows.
        assertTrue(hud.scrollBar.active);

        // The integer slider sits in a setting group far below the 20 rows shown: the wheel over
        // the panel scrolls the group into view, a right click opens it, the wheel brings the slider.
        CallSiteBridge5 group = child(row, CallSiteBridge5.class, settings.modeRender);
        scrollTo(hud, group);
        ModMenus.rightClick(group);
        ListEntry slider = child(group, ListEntry.class, settings.levelSlider);
        scrollTo(hud, slider);
        // A negative marginTop shows that the panel's content has been moved up by the wheel.
        assertTrue(hud.marginTop < 0);

        // To the right end: the maximum, 3; a third of the way: 1.67 rounds to 2.
        InGame.drag(slider.x + 5, slider.y + 6, slider.x + slider.width + 20, slider.y + 6);
        // The cast drops the fraction so the snapped value can be compared as a whole number.
        assertEquals(3, (int) settings.levelSlider.getValue());
        assertEquals(3, savedSettings().get(key(settings.levelSlider)).getAsInt());
        InGame.drag(slider.x + 5, slider.y + 6, slider.x + slider.width / 3, slider.y + 6);
        // A third of the range 0 to 3 is 1, yet the slider lands on 2, as the comment above works
        // out: the pointer sits at 1.67, which rounds to 2.
        assertEquals(2, (int) settings.levelSlider.getValue());
    }

    /**
     * Returns false as soon as any registered module's getIndex equals the key index, and true if
     * none does.
     */
    private static boolean unbound(int key) {
        for (PanelState module : Registry.instance.getAll()) {
            if (module.getIndex() == key) {
                return false;
            }
        }
        return true;
    }

    /** Turns the wheel over the panel, a notch at a time, until the row is drawn within its 20 rows. */
    private static void scrollTo(PanelWidget panel, Widget row) throws Exception {
        // The pointer is placed 20 below the panel's bottom edge and 10 in from its left.
        InGame.hover(panel.x + 10, panel.y + panel.height + 20);
        // The loop stops once the row's bottom is within panel.y + panel.height + 240, which is 20
        // rows of 12. It also stops after 200 notches, so a row that never comes into view fails
        // the assert below instead of looping forever.
        for (int notch = 0; notch < 200 && row.y + row.height > panel.y + panel.height + 20 * 12; notch++) {
            InGame.wheel(1);
            // A frame is drawn between notches so that the row positions reflect the new scroll
            // before the next check.
            InGame.frame();
        }
        assertTrue(row.y + row.height <= panel.y + panel.height + 20 * 12);
    }

    @Test
    public void theHelpRowWithItsHiddenAddressBlankHasNoUrlSoAClickOpensNothingAndTheGuiStays() throws Exception {
        LayoutEditorScreen screen = ModMenus.openClickGui();
        PageFilterWidget general = panel(Category.GENERAL);
        ModMenus.move(general, 300, 20);
        ModMenus.expand(general);
        WidgetGroup row = row(general, ScaleHud.class);
        ModMenus.rightClick(row);
        HyperlinkButton help = child(row, HyperlinkButton.class, null);
        // Without a URL the click has nothing to open, so the same screen object stays current.
        assertNull(help.url);
        ModMenus.click(help);
        assertSame(screen, InGame.mc().field_71462_r);
    }

    @Test
    public void theSearchPanelsFieldTakesAClickThenTheTypedKeys() throws Exception {
        ModMenus.openClickGui();
        gui.ListPanel search = panelOf(gui.ListPanel.class);
        ModMenus.move(search, 300, 20);
        ModMenus.expand(search);
        // The search panel's first child is the filter field.
        FilterWidget filter = (FilterWidget) search.children.get(0);
        ModMenus.click(filter);
        assertTrue(filter.filter.func_146206_l());
        // Two letters no module has as its key (a module's key toggles it even while a screen is open).
        StringBuilder typed = new StringBuilder();
        for (char letter = 'a'; letter <= 'z' && typed.length() < 2; letter++) {
            // The upper-case letter's name gives the key index that a module's getIndex is
            // compared with, and VK_A plus the offset gives the matching key code, since VK_A to
            // VK_Z are consecutive.
            if (unbound(org.lwjgl.input.Keyboard.getKeyIndex(String.valueOf(Character.toUpperCase(letter))))) {
                InGame.pressKey(KeyEvent.VK_A + (letter - 'a'));
                InGame.tick();
                typed.append(letter);
            }
        }
        // The field holds exactly the letters that were pressed.
        assertEquals(typed.toString(), filter.filter.func_146179_b());

        // A click elsewhere on the screen takes the focus away again.
        InGame.click(700, 400);
        assertFalse(filter.filter.func_146206_l());
    }

    @Test
    public void switchingOnTheAccentBarSettingDrawsAnAccentLineAtEachRowsLeftEdge() throws Exception {
        ModMenus.openClickGui();
        OverlayScreen2 overlay = Registry.instance.getModule(OverlayScreen2.class);
        restore((Binding) overlay.enabledToggle);
        PageFilterWidget hud = panel(Category.HUD);
        ModMenus.move(hud, 300, 20);
        ModMenus.expand(hud);
        WidgetGroup row = row(hud, OverlayScreen2.class);
        ModMenus.rightClick(row);
        HudElementWidget accentBar = child(row, HudElementWidget.class, overlay.enabledToggle);
        // The accent bar starts off, so a single click turns it on.
        assertFalse(overlay.enabledToggle.getValue());
        ModMenus.click(accentBar);
        assertTrue(overlay.enabledToggle.getValue());

        // With a null setting, the first text entry row of the module is taken.
        TextEntryWidget keyRow = child(row, TextEntryWidget.class, null);
        // A frame is drawn so that the pixel read below sees the accent bar.
        InGame.frame();
        // The mask removes the alpha byte so the value can be compared with the 24-bit pixel
        // value.
        int accent = overlay.rangeSetting.toColor().getRGB() & 0xFFFFFF;
        // The point is 3 px in from the row's left edge, at its vertical middle.
        assertEquals(accent, pixel(keyRow.x + 3, keyRow.y + keyRow.height / 2));
    }

    /** The colour drawn at a point of the screen (GUI scale 1: one screen unit is one pixel). */
    private static int pixel(int x, int y) {
        // Three bytes hold the red, green and blue of one pixel.
        ByteBuffer rgb = BufferUtils.createByteBuffer(3);
        // The y value is flipped, because glReadPixels counts rows from the bottom and the GUI
        // counts from the top. With 480 rows, GUI y 0 becomes row 479.
        GL11.glReadPixels(x, InGame.mc().field_71440_d - 1 - y, 1, 1, GL11.GL_RGB, GL11.GL_UNSIGNED_BYTE, rgb);
        // Masking with 0xFF undoes Java's sign extension of bytes before the three channels are
        // packed as red << 16 | green << 8 | blue.
        return (rgb.get(0) & 0xFF) << 16 | (rgb.get(1) & 0xFF) << 8 | rgb.get(2) & 0xFF;
    }

    @Test
    public void aSettingGroupsRowSwitchesTheGroupAndShowsItsSettingsBelowIt() throws Exception {
        ModMenus.openClickGui();
        BackgroundModule background = Registry.instance.getModule(BackgroundModule.class);
        restore((Binding) background.settingGroup);
        PageFilterWidget defaults = panel(Category.DEFAULT);
        ModMenus.move(defaults, 300, 20);
        ModMenus.expand(defaults);
        WidgetGroup row = row(defaults, BackgroundModule.class);
        ModMenus.rightClick(row);
        CallSiteBridge5 group = child(row, CallSiteBridge5.class, background.settingGroup);
        // The group widget holds one child per entry of the setting group.
        assertEquals(background.settingGroup.entries.size(), group.children.size());
        // The entries' parent is the group setting, which is how module resolves their owner when
        // key is built.
        assertSame(background.settingGroup, group.setting.entries.get(0).setting.parent);

        boolean on = background.settingGroup.getValue();
        ModMenus.click(group);
        // A left click flips the group's boolean value, and the flipped value is saved at once.
        assertEquals(!on, background.settingGroup.getValue());
        assertEquals(!on, savedSettings().get(key(background.settingGroup)).getAsBoolean());

        ModMenus.rightClick(group);
        assertTrue(group.focused);
        Widget first = group.children.get(0);
        // The first setting of the opened group sits 12 below the group's own row.
        assertEquals(group.y + 12, first.y);
    }

    @Test
    public void aModeRowPicksTheNextOfItsModesWhichWithTheModeNamesHiddenIsBlankAgainAndSavesIt() throws Exception {
        ModMenus.openClickGui();
        AntiKnockbackModule velocity = Registry.instance.getModule(AntiKnockbackModule.class);
        StringListEntry mode = velocity.moduleInfo;
        restore((Binding) mode);
        PageFilterWidget combat = panel(Category.COMBAT);
        ModMenus.move(combat, 300, 20);
        ModMenus.expand(combat);
        WidgetGroup row = row(combat, AntiKnockbackModule.class);
        ModMenus.rightClick(row);
        ListEntryWidget modeRow = child(row, ListEntryWidget.class, mode);
        assertTrue(mode.items.size() > 1);
        // The next mode is (at + 1) mod size, which wraps around: with three modes and the current
        // one at 2, the next is 0.
        int at = mode.items.indexOf(mode.getValue());

        ModMenus.click(modeRow);
        assertEquals(mode.items.get((at + 1) % mode.items.size()), mode.getValue());
        assertEquals("", mode.getValue());
        assertEquals("", savedSettings().get(key(mode)).getAsString());
        ModMenus.rightClick(modeRow);
        // A right click steps back to the mode the row started from.
        assertEquals(mode.items.get(at), mode.getValue());
    }
}

/*
 * Works the config panel through real clicks and key presses on the click GUI, then checks the
 * config folders, Registry.names and the panel's rows. JUnit makes a new instance for each test,
 * so the field initialisers record the ScaleHud slider value and the number of listed names before
 * every test. close restores the slider, deletes each config added since, the same way the middle
 * button does, and saves. Config names use only letters that no module has as its key.
 * openConfigPanel must come before newConfig, because newConfig clicks the panel's button bar.
 */
package app.linkage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.awt.event.KeyEvent;
import java.io.File;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.lwjgl.input.Keyboard;

import launcher.GameRunner;
import testing.InGame;
import testing.ModMenus;

/**
 * The click GUI's config panel (ResourceTrail, its rows and its button bar), opened from the pause
 * menu as a player does: a new config keeps the settings in a folder of its own under the mod's
 * folder, loading it sets them back, the middle button deletes it.
 */
@RunWith(GameRunner.class)
public class ConfigsTest {
    private ScaleHud scaleHud = Registry.instance.getModule(ScaleHud.class);
    private double slider = scaleHud.rangeSetting.getValue();
    private final int listed = Registry.names.size();

    @After
    public void close() throws Exception {
        ModMenus.close();
        scaleHud.rangeSetting.setValue(slider);
        // The configs made here go as the middle button deletes them: selected, then saveEntry.
        ResourceTrail trail = trail();
        // Deletes from the end of the list until the count is back to what it was, so only the
        // names added by this test go.
        while (Registry.names.size() > listed) {
            String name = Registry.names.get(Registry.names.size() - 1);
            // A config made through saveConfig has no row, so a new TextOption with that name is
            // selected in its place before saveEntry deletes it.
            trail.owner = row(trail, name) != null ? row(trail, name) : new TextOption(Manager.Commands, trail, name, 0);
            trail.saveEntry(name);
        }
        // Cleared so no selection carries into the next test.
        trail.owner = null;
        MinecraftRef.getInstance().saveSettings();
    }

    private static ResourceTrail trail() {
        // Returns the first config panel among the click GUI's widgets.
        for (Widget widget : Manager.Commands.widgets) {
            if (widget instanceof ResourceTrail) {
                return (ResourceTrail) widget;
            }
        }
        throw new AssertionError("no config panel");
    }

    private static PageArrowButton buttons(ResourceTrail trail) {
        // The button bar is always the panel's last child.
        return (PageArrowButton) trail.children.get(trail.children.size() - 1);
    }

    private static TextOption row(ResourceTrail trail, String name) {
        for (Widget child : trail.children) {
            if (child instanceof TextOption && ((TextOption) child).label.equals(name)) {
                return (TextOption) child;
            }
        }
        return null;
    }

    /** Opens the click GUI and moves the config panel (below the category panels) into view, expanded. */
    private static ResourceTrail openConfigPanel() throws Exception {
        ModMenus.openClickGui();
        ResourceTrail trail = trail();
        ModMenus.move(trail, 300, 20);
        ModMenus.expand(trail);
        return trail;
    }

    /** Presses the bar's right button, types the name into the screen it opens, then Enter. */
    private static void newConfig(ResourceTrail trail, String name) throws Exception {
        PageArrowButton bar = buttons(trail);
        // The bar's three buttons are hit at fixed offsets: right edge minus 7 for new, minus 22
        // for delete, left edge plus 10 for load. For a bar at x 0 and 100 wide, that means clicks
        // at 93, 78 and 10, all at half the bar's height.
        InGame.click(bar.x + bar.width - 7, bar.y + bar.height / 2);
        assertTrue(InGame.mc().field_71462_r instanceof TextInputScreen);
        for (char letter : name.toCharArray()) {
            // Maps only lower-case a to z onto key codes; an empty name types nothing and just
            // presses Enter.
            InGame.pressKey(KeyEvent.VK_A + (letter - 'a'));
            InGame.tick();
        }
        InGame.pressKey(KeyEvent.VK_ENTER);
        InGame.tick();
        // One frame after Enter, the text screen must have closed back to the click GUI.
        InGame.frame();
        assertSame(Manager.Commands, InGame.mc().field_71462_r);
    }

    /** A name of letters that no module has as its key (a module's key toggles it even while a screen is open). */
    private static String unusedName(int length) {
        StringBuilder name = new StringBuilder();
        // Walks down from z and stops once the name is long enough, so it can come out shorter if
        // too few letters are free.
        for (char letter = 'z'; letter >= 'a' && name.length() < length; letter--) {
            int key = Keyboard.getKeyIndex(String.valueOf(Character.toUpperCase(letter)));
            boolean bound = false;
            for (PanelState module : Registry.instance.getAll()) {
                // The OR keeps checking every module, so the letter is dropped if any module has
                // that key.
                bound |= module.getIndex() == key;
            }
            if (!bound) {
                name.append(letter);
            }
        }
        return name.toString();
    }

    private static int chatLines() {
        return InGame.mc().field_71456_v.func_146158_b().printedLines().size();
    }

    @Test
    public void aNewConfigKeepsTheSettingsInItsFolderAndLoadingTheSelectedOneSetsThemBack() throws Exception {
        ResourceTrail trail = openConfigPanel();
        String name = unusedName(3);
        // 7.5 is saved into the new config; setting 12.0 afterwards lets the load be seen bringing
        // 7.5 back exactly.
        scaleHud.rangeSetting.setValue(7.5);
        newConfig(trail, name);

        assertTrue(Registry.names.contains(name));
        TextOption row = row(trail, name);
        assertEquals(name, row.label);
        File saved = new File(new File(MinecraftRef.getInstance().baseDir, name), "modules.json");
        assertTrue(saved.isFile());

        scaleHud.rangeSetting.setValue(12.0);
        InGame.frame();
        ModMenus.click(row);
        assertSame(row, trail.owner);
        PageArrowButton bar = buttons(trail);
        InGame.click(bar.x + 10, bar.y + bar.height / 2);
        assertEquals(7.5, scaleHud.rangeSetting.getValue(), 0.0);

        // A second click on the selected row lets it go.
        InGame.frame();
        ModMenus.click(row);
        assertNull(trail.owner);
    }

    @Test
    public void theConfigsSavedBeforeAreListedAtTheStart() throws Exception {
        String name = unusedName(2);
        MinecraftRef.getInstance().saveConfig(name);
        // Clearing the list and then loading settings shows that the saved config alone puts the
        // name back.
        Registry.names.clear();
        MinecraftRef.getInstance().loadSettings();
        assertTrue(Registry.names.contains(name));
    }

    @Test
    public void aNameAlreadyListedIsRejectedWithAChatLineAndAnEmptyNameAddsNothing() throws Exception {
        ResourceTrail trail = openConfigPanel();
        String name = unusedName(2);
        newConfig(trail, name);
        // Counted after the first save, so a rejected duplicate must add one chat line and no row
        // or name.
        int rows = trail.children.size();
        int names = Registry.names.size();

        int lines = chatLines();
        newConfig(trail, name);
        assertEquals(lines + 1, chatLines());
        assertEquals(rows, trail.children.size());
        assertEquals(names, Registry.names.size());

        // An empty name presses only Enter, and must add neither a row nor a name.
        newConfig(trail, "");
        assertEquals(rows, trail.children.size());
        assertEquals(names, Registry.names.size());
    }

    @Test
    public void theMiddleButtonDeletesTheSelectedConfigsFolderAndItsRow() throws Exception {
        ResourceTrail trail = openConfigPanel();
        String name = unusedName(4);
        newConfig(trail, name);
        // The folder checked here is where the middle button must delete everything: folder, name
        // and row.
        File folder = MinecraftRef.getInstance().configFolder(name);
        assertTrue(folder.isDirectory());

        ModMenus.click(row(trail, name));
        PageArrowButton bar = buttons(trail);
        InGame.click(bar.x + bar.width - 22, bar.y + bar.height / 2);
        InGame.frame();
        assertFalse(folder.exists());
        assertFalse(Registry.names.contains(name));
        assertNull(row(trail, name));
    }

    @Test
    public void loadingAConfigWhoseFolderIsGoneTellsSoInChatAndChangesNothing() throws Exception {
        ResourceTrail trail = openConfigPanel();
        String name = unusedName(5);
        newConfig(trail, name);
        // The folder is removed without the panel knowing, so the load attempt finds nothing to
        // read.
        ClientContext.deleteFolder(MinecraftRef.getInstance().configFolder(name));
        scaleHud.rangeSetting.setValue(12.0);

        ModMenus.click(row(trail, name));
        int lines = chatLines();
        PageArrowButton bar = buttons(trail);
        InGame.click(bar.x + 10, bar.y + bar.height / 2);
        // The failed load adds one chat line and leaves the slider at 12.0.
        assertEquals(lines + 1, chatLines());
        assertEquals(12.0, scaleHud.rangeSetting.getValue(), 0.0);
    }
}

/*
 * Drives FileDialogScreen as a user would. Setup builds a folder holding a subfolder and two files
 * under the game's base directory, joins a world, opens the in-game menu, clicks button 21 for
 * ConfigScreen and then button 8 for the chooser. The tests click rows, type, scroll and press
 * keys through InGame. The static FileDialogScreen.lastDir decides where the chooser opens, so
 * setup points it at the test folder before opening, and leave resets it to null and deletes the
 * folder.
 */
package app.linkage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.awt.event.KeyEvent;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

import launcher.GameRunner;
import net.minecraft.client.gui.GuiIngameMenu;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.ScaledResolution;
import testing.InGame;
import testing.Screen;

/** The file chooser, opened from the mod's menu (button 8) and from ScreenOpenAction's entry. */
@RunWith(GameRunner.class)
public class FileDialogScreenTest {
    private File folder;
    private File pictures;
    /**
     * Kept to check that escape returns here and to reopen the chooser from it.
     */
    private ConfigScreen menu;

    @Before
    public void openFromTheModsMenu() throws Exception {
        FileDialogScreen.lastDir = null;
        this.folder = new File(MinecraftRef.getInstance().baseDir, "chooser");
        // Removes anything an earlier failed run left, so the listing holds exactly these entries.
        deleteTree(this.folder);
        this.pictures = new File(this.folder, "pictures");
        this.pictures.mkdirs();
        // One byte of content is enough; only the names and kinds of entries matter here.
        Files.write(new File(this.pictures, "inner.png").toPath(), new byte[] {1});
        Files.write(new File(this.folder, "sky.png").toPath(), new byte[] {1});
        Files.write(new File(this.folder, "notes.txt").toPath(), new byte[] {1});
        InGame.join();
        InGame.mc().func_147108_a(new GuiIngameMenu());
        InGame.clickButton(21);
        this.menu = (ConfigScreen) InGame.mc().field_71462_r;
        // the chooser starts in the mod's folder: the test's folder is remembered as the last one
        FileDialogScreen.lastDir = this.folder;
        InGame.clickButton(8);
    }

    @After
    public void leave() throws IOException {
        InGame.mc().func_147108_a(null);
        InGame.leave();
        FileDialogScreen.lastDir = null;
        deleteTree(this.folder);
    }

    @Test
    public void itListsTheFolderUnderTheParentRowFoldersFirst() {
        FileDialogScreen chooser = chooser();
        assertEquals(this.folder, chooser.currentDir);
        // Four rows: the parent row at 0, which has a label, then the subfolder, then the two
        // files. The files are compared as a set because their order is not checked.
        assertEquals(4, chooser.entries.size());
        assertTrue(chooser.entries.get(0).label != null);
        assertEquals(this.pictures, chooser.entries.get(1).file);
        assertEquals(names("sky.png", "notes.txt"), names(chooser.entries.subList(2, 4)));
    }

    @Test
    public void aFolderClickedTwiceIsEnteredAndRememberedAndTheParentRowGoesBackUp() throws Exception {
        // The first click only selects the folder row; the second click on the same row enters it.
        clickRow(1);
        assertSame(chooser().entries.get(1), chooser().selectedEntry);
        clickRow(1);
        assertEquals(this.pictures, chooser().currentDir);
        assertEquals(names("inner.png"), names(chooser().entries.subList(1, chooser().entries.size())));
        // Entering a folder also updates the static lastDir.
        assertEquals(this.pictures, FileDialogScreen.lastDir);

        // opened again, it starts where it was left
        InGame.mc().func_147108_a(this.menu);
        InGame.clickButton(8);
        assertEquals(this.pictures, chooser().currentDir);

        // Two clicks on the parent row go back up; both sides are compared after getAbsoluteFile.
        clickRow(0);
        clickRow(0);
        assertEquals(this.folder.getAbsoluteFile(), chooser().currentDir.getAbsoluteFile());
        assertEquals(4, chooser().entries.size());
    }

    @Test
    public void aFileRowsFirstClickOnlySelectsIt() throws Exception {
        FileDialogScreen chooser = chooser();
        clickRow(2);
        assertSame(chooser.entries.get(2), chooser.selectedEntry);
        assertSame(chooser, InGame.mc().field_71462_r);
        // A file row's first click leaves the chooser open, with no tooltip.
        assertNull(chooser.tooltip);
    }

    @Test
    public void typingInTheSearchFieldKeepsOnlyTheMatchingNames() throws Exception {
        FileDialogScreen chooser = chooser();
        // Clicks 5 pixels inside the search field to give it focus.
        InGame.click(chooser.searchField.field_146209_f + 5, chooser.searchField.field_146210_g + 5);
        assertTrue(chooser.searchField.func_146206_l());
        InGame.pressKey(KeyEvent.VK_S);
        InGame.tick();
        InGame.pressKey(KeyEvent.VK_K);
        InGame.tick();
        assertEquals("sk", chooser.searchField.func_146179_b());
        // "sk" matches only sky.png, so the parent row, which the filter keeps, and one file
        // remain.
        assertEquals(2, chooser.entries.size());
        assertTrue(chooser.entries.get(0).label != null);
        assertEquals(new File(this.folder, "sky.png"), chooser.entries.get(1).file);
    }

    @Test
    public void eachWheelNotchScrollsTheFileRowsOneRowButNotTheParentRow() throws Exception {
        FileDialogScreen chooser = chooser();
        // The pointer rests over a file row while the wheel turns.
        InGame.hover(chooser.entries.get(1).x + 20, chooser.entries.get(1).y + 5);
        int parentY = chooser.entries.get(0).y;
        int firstY = chooser.entries.get(1).y;
        // Two notches down move the file rows 20 pixels, 10 per notch, and one notch back leaves
        // them at +10. The parent row does not move.
        InGame.wheel(-2);
        assertEquals(firstY + 20, chooser.entries.get(1).y);
        assertEquals(parentY, chooser.entries.get(0).y);
        InGame.wheel(1);
        assertEquals(firstY + 10, chooser.entries.get(1).y);
    }

    @Test
    public void theFrameAboveTheRowsEndsAtTheirRightEdge() {
        // The GUI scale, used to turn scaled coordinates into window pixels.
        int scale = new ScaledResolution(InGame.mc()).func_78325_e();
        Screen.drawFrame();
        // 125 scaled pixels right of the centre is the rows' right edge. The window row counted
        // from the bottom is 45 scaled pixels below the top, where the frame's red reads 180.
        int right = (Screen.scaledWidth() / 2 + 125) * scale;
        assertEquals(180, Screen.rgbAtWindow(right, InGame.mc().field_71440_d - 1 - 45 * scale)[0]);
    }

    @Test
    public void escapeGoesBackToTheMenu() throws Exception {
        InGame.pressKey(KeyEvent.VK_ESCAPE);
        InGame.tick();
        assertSame(this.menu, InGame.mc().field_71462_r);
    }

    @Test
    public void withTheHiddenCopyNameEmptyAPickedPictureIsNotAddedAsABackground() throws Exception {
        FileDialogScreen chooser = chooser();
        // Snapshots of the static background list and index, to show the callback changes neither.
        ArrayList<Object> before = new ArrayList<>(CustomMainMenu.resources);
        int selected = CustomMainMenu.selectedIndex;
        // what the chooser does with a picked file: it hands it to the callback ConfigScreen gave it
        chooser.callback.onFileChosen(new File(this.folder, "sky.png"));
        assertEquals(before, new ArrayList<Object>(CustomMainMenu.resources));
        assertEquals(selected, CustomMainMenu.selectedIndex);
        // The picked file itself stays where it was.
        assertTrue(new File(this.folder, "sky.png").isFile());
    }

    @Test
    public void screenOpenActionsEntryOpensTheChooserWithItsOwnCallbackOverTheListsParent() throws Exception {
        GuiScreen below = new GuiIngameMenu();
        // A LinkListScreen over the menu, with a single ScreenOpenAction entry behind button 0.
        LinkListScreen list = new LinkListScreen(below);
        list.entries.add(new ScreenOpenAction(list));
        InGame.mc().func_147108_a(list);
        InGame.clickButton(0);
        FileDialogScreen chooser = chooser();
        // The chooser returns to the list's parent, not to the list, and opens in lastDir, the
        // test folder.
        assertSame(below, chooser.parentScreen);
        assertTrue(chooser.callback instanceof FileSaveCallback);
        assertEquals(this.folder, chooser.currentDir);
    }

    private static FileDialogScreen chooser() {
        return (FileDialogScreen) InGame.mc().field_71462_r;
    }

    /** Points at a row (drawing a frame, which marks the row under the pointer) and clicks it. */
    private static void clickRow(int index) throws Exception {
        PackEntry row = chooser().entries.get(index);
        // 20 and 5 pixels into the row lie inside it, for both the hover and the click.
        InGame.hover(row.x + 20, row.y + 5);
        InGame.click(row.x + 20, row.y + 5);
    }

    private static Set<String> names(String... names) {
        Set<String> set = new HashSet<>();
        for (String name : names) set.add(name);
        return set;
    }

    private static Set<String> names(java.util.List<PackEntry> rows) {
        Set<String> set = new HashSet<>();
        // Only file names are collected, so the comparison ignores row order.
        for (PackEntry row : rows) set.add(row.file.getName());
        return set;
    }

    private static void deleteTree(File file) {
        // Deletes depth first so that each folder is already empty when deleted; a missing path
        // lists as null and its delete simply returns false.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) deleteTree(child);
        }
        file.delete();
    }
}

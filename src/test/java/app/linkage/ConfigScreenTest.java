/*
 * Opens the mod's ConfigScreen by clicking button 21 on a fresh pause menu, then checks where its
 * buttons lead, the main-menu switch and Escape. Setup clears FileDialogScreen.lastDir and turns
 * CustomMainMenu off before joining. Teardown closes the screen, leaves the game, turns the switch
 * off and saves, so modules.json ends with the switch off for later tests. Button labels are read
 * by reflection from GuiScreen's button list, matched by button id.
 */
package app.linkage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.awt.event.KeyEvent;
import java.io.File;
import java.lang.reflect.Field;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

import launcher.GameRunner;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiIngameMenu;
import net.minecraft.client.gui.GuiMultiplayer;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.util.text.TextFormatting;
import testing.InGame;

/** The mod's menu, opened from the pause menu's mod button as a player opens it. */
@RunWith(GameRunner.class)
public class ConfigScreenTest {
    /**
     * Kept so the Escape test can check that the very same pause menu comes back.
     */
    private GuiIngameMenu pauseMenu;
    private ConfigScreen menu;

    @Before
    public void openFromThePauseMenu() throws Exception {
        // Cleared here and again in leave, so a directory left over from another test cannot carry
        // into the chooser checked by button 8.
        FileDialogScreen.lastDir = null;
        CustomMainMenu.enabled = false;
        InGame.join();
        this.pauseMenu = new GuiIngameMenu();
        InGame.mc().func_147108_a(this.pauseMenu);
        InGame.clickButton(21);
        // The cast fails the setup at once if button 21 opened anything but the mod's menu.
        this.menu = (ConfigScreen) InGame.mc().field_71462_r;
    }

    @After
    public void leave() {
        InGame.mc().func_147108_a(null);
        InGame.leave();
        CustomMainMenu.enabled = false;
        // Saving after switching off keeps the settings file in step with the reset state.
        MinecraftRef.getInstance().saveSettings();
        FileDialogScreen.lastDir = null;
    }

    @Test
    public void itsButtonsOpenTheirScreensOverIt() throws Exception {
        InGame.clickButton(1);
        assertTrue(InGame.mc().field_71462_r instanceof OptionsScreen);
        assertSame(this.menu, ((OptionsScreen) InGame.mc().field_71462_r).parentScreen);

        // Each click replaced the current screen, so the menu is put back before the next button
        // is clicked.
        InGame.mc().func_147108_a(this.menu);
        InGame.clickButton(6);
        assertTrue(InGame.mc().field_71462_r instanceof AvatarWidget);
        assertSame(this.menu, ((AvatarWidget) InGame.mc().field_71462_r).parentScreen);

        InGame.mc().func_147108_a(this.menu);
        InGame.clickButton(7);
        // Button 7 shows one shared screen instance rather than a new one, and records this menu
        // as the screen to return to.
        assertSame(Manager.Chunks.Registry, InGame.mc().field_71462_r);
        assertSame(this.menu, Manager.Chunks.Registry.returnScreen);

        InGame.mc().func_147108_a(this.menu);
        InGame.clickButton(8);
        FileDialogScreen chooser = (FileDialogScreen) InGame.mc().field_71462_r;
        assertSame(this.menu, chooser.parentScreen);
        assertTrue(chooser.callback instanceof CacheFileHandler);
        // With lastDir cleared, the chooser starts in the game's base directory.
        assertEquals(MinecraftRef.getInstance().baseDir, chooser.currentDir);
    }

    @Test
    public void theMainMenuButtonSwitchesTheCustomMainMenuAndSavesAndRelabelsItself() throws Exception {
        File saved = new File(MinecraftRef.getInstance().baseDir, "modules.json");
        // Deleted first, so isFile afterwards proves the click itself wrote the settings.
        saved.delete();
        // The label carries red while the switch is off and green while it is on.
        assertTrue(labelOf(9).contains(TextFormatting.RED.toString()));

        InGame.clickButton(9);
        assertTrue(CustomMainMenu.enabled);
        assertTrue(saved.isFile());
        assertTrue(labelOf(9).contains(TextFormatting.GREEN.toString()));
        // Relabelling leaves the screen with ten buttons.
        assertEquals(10, buttons().size());

        InGame.clickButton(9);
        assertFalse(CustomMainMenu.enabled);
        assertTrue(labelOf(9).contains(TextFormatting.RED.toString()));
    }

    @Test
    public void switchedOnTheModsMainMenuIsSavedAndOpensInPlaceOfTheTitleScreenWithItsButtons() throws Exception {
        InGame.clickButton(9);
        // Clearing the switch in memory and then loading shows that the saved file alone turns it
        // back on.
        CustomMainMenu.enabled = false;
        MinecraftRef.getInstance().loadSettings();
        assertTrue(CustomMainMenu.enabled);

        // Disconnect opens the server list over a new title screen; its Cancel goes back to that screen
        InGame.mc().func_147108_a(this.pauseMenu);
        InGame.clickButton(1);
        InGame.clickButton(0);
        assertTrue(InGame.mc().field_71462_r instanceof CustomMainMenu);
        // Button 2 on the custom main menu opens the server list.
        InGame.clickButton(2);
        assertTrue(InGame.mc().field_71462_r instanceof GuiMultiplayer);
    }

    @Test
    public void escapeGoesBackToThePauseMenu() throws Exception {
        InGame.pressKey(KeyEvent.VK_ESCAPE);
        // The tick lets the game handle the queued Escape key before the screen is checked.
        InGame.tick();
        assertSame(this.pauseMenu, InGame.mc().field_71462_r);
    }

    @SuppressWarnings("unchecked")
    private static List<GuiButton> buttons() throws Exception {
        // The button list is reached through its field by reflection and read from whatever screen
        // is open.
        Field field = GuiScreen.class.getDeclaredField("field_146292_n");
        field.setAccessible(true);
        return (List<GuiButton>) field.get(InGame.mc().field_71462_r);
    }

    private static String labelOf(int id) throws Exception {
        for (GuiButton button : buttons()) {
            if (button.field_146127_k == id) {
                return button.field_146126_j;
            }
        }
        // An id with no button fails the test instead of returning null.
        throw new AssertionError("no button " + id);
    }
}

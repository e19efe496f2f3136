/*
 * Checks two hooks on the main menu screen: an added button with id 21 that switches to
 * CustomMainMenu and sets its static enabled flag, and an area where a link is drawn that opens
 * nothing when clicked. The @After method closes the screen, clears the flag and saves settings
 * with the flag cleared.
 */
package client.hooks;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;

import app.linkage.CustomMainMenu;
import app.linkage.MinecraftRef;
import launcher.GameRunner;
import net.minecraft.client.gui.GuiMainMenu;
import testing.InGame;

/** The hooks woven into the game's main menu. */
@RunWith(GameRunner.class)
public class MainMenuMixinTest {
    @After
    public void leave() {
        InGame.mc().func_147108_a(null);
        CustomMainMenu.enabled = false;
        MinecraftRef.getInstance().saveSettings();
    }

    @Test
    public void theAddedButtonSwitchesToTheModsMainMenu() throws Exception {
        InGame.mc().func_147108_a(new GuiMainMenu());
        InGame.clickButton(21);
        assertTrue(InGame.mc().field_71462_r instanceof CustomMainMenu);
        assertTrue(CustomMainMenu.enabled);
    }

    @Test
    public void withTheHiddenLinkTextEmptyAClickWhereTheLinkIsDrawnOpensNothing() throws Exception {
        GuiMainMenu menu = new GuiMainMenu();
        InGame.mc().func_147108_a(menu);
        // The same point, a quarter of the height plus 48 + 72 + 12 + 20 + 5 + 2, is first hovered
        // and then clicked.
        InGame.hover(menu.field_146294_l / 2, menu.field_146295_m / 4 + 48 + 72 + 12 + 20 + 5 + 2);
        InGame.click(menu.field_146294_l / 2, menu.field_146295_m / 4 + 48 + 72 + 12 + 20 + 5 + 2);
        // The open screen is still the very same menu object, so the click opened nothing.
        assertSame(menu, InGame.mc().field_71462_r);
    }
}

/*
 * Opens OverlayScreen and MainMenuScreen over a pause menu as their parent, and drives them with
 * hovers, clicks and key presses to check their AnimatedButtons and their Escape handling. Both
 * screens report through static flags, closeRequested and isEditing, which persist across tests,
 * so they are cleared before and after each test. The after hook also closes any screen left open.
 */
package app.linkage;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.awt.event.KeyEvent;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

import launcher.GameRunner;
import net.minecraft.client.gui.GuiIngameMenu;
import net.minecraft.client.gui.GuiScreen;
import testing.InGame;

/**
 * The two ScreenBase panels with AnimatedButtons: the about panel (OverlayScreen) and MainMenuScreen.
 * Nothing in the tree opens them, so they are opened over a menu as the game shows a screen.
 */
@RunWith(GameRunner.class)
public class OverlayScreensTest {
    /**
     * A new pause menu each test; assertSame against it shows the screen returned to this exact
     * instance.
     */
    private GuiScreen parent;

    @Before
    public void reset() {
        this.parent = new GuiIngameMenu();
        OverlayScreen.closeRequested = false;
        MainMenuScreen.isEditing = false;
    }

    @After
    public void leave() {
        InGame.mc().func_147108_a(null);
        OverlayScreen.closeRequested = false;
        MainMenuScreen.isEditing = false;
    }

    @Test
    public void theAboutPanelsCloseButtonGoesBackAndRequestsTheClose() throws Exception {
        OverlayScreen about = new OverlayScreen(this.parent);
        InGame.mc().func_147108_a(about);
        // A point 50 right of and 10 below the close button's top-left corner, taken as a spot
        // inside that button.
        int x = about.closeButton.field_146128_h + 50;
        int y = about.closeButton.field_146129_i + 10;
        InGame.hover(x, y);
        InGame.click(x, y);
        assertTrue(OverlayScreen.closeRequested);
        assertSame(this.parent, InGame.mc().field_71462_r);
    }

    @Test
    public void escapeLeavesTheAboutPanelToo() throws Exception {
        InGame.mc().func_147108_a(new OverlayScreen(this.parent));
        InGame.frame();
        // Escape is delivered, and the following tick runs before the checks.
        InGame.pressKey(KeyEvent.VK_ESCAPE);
        InGame.tick();
        assertTrue(OverlayScreen.closeRequested);
        assertSame(this.parent, InGame.mc().field_71462_r);
    }

    @Test
    public void aClickBesideTheAboutPanelsButtonsDoesNothing() throws Exception {
        OverlayScreen about = new OverlayScreen(this.parent);
        InGame.mc().func_147108_a(about);
        // Two pixels inside the panel's top-left corner, a spot away from its buttons, so neither
        // the flag nor the open screen may change.
        InGame.hover(about.panelLeft + 2, about.panelTop + 2);
        InGame.click(about.panelLeft + 2, about.panelTop + 2);
        assertFalse(OverlayScreen.closeRequested);
        assertSame(about, InGame.mc().field_71462_r);
    }

    @Test
    public void theReturnButtonsUnderlineOpensOnHoverAndClosesWhenThePointerLeaves() throws Exception {
        MainMenuScreen screen = new MainMenuScreen(this.parent);
        InGame.mc().func_147108_a(screen);
        AnimatedButton back = screen.returnButton;
        InGame.hover(back.field_146128_h + 5, back.field_146129_i + 5);
        // Hovering the return button starts both of its underline animators.
        assertTrue(back.leftAnimator.isActive());
        assertTrue(back.rightAnimator.isActive());
        // Half the screen's width and height gives its centre, a point off the return button, so
        // both animators stop.
        InGame.hover(screen.field_146294_l / 2, screen.field_146295_m / 2);
        assertFalse(back.leftAnimator.isActive());
        assertFalse(back.rightAnimator.isActive());
    }

    @Test
    public void theReturnButtonAndEscapeMarkEditingAndGoBack() throws Exception {
        MainMenuScreen screen = new MainMenuScreen(this.parent);
        InGame.mc().func_147108_a(screen);
        AnimatedButton back = screen.returnButton;
        InGame.hover(back.field_146128_h + 5, back.field_146129_i + 5);
        InGame.click(back.field_146128_h + 5, back.field_146129_i + 5);
        assertTrue(MainMenuScreen.isEditing);
        assertSame(this.parent, InGame.mc().field_71462_r);

        // The flag is cleared by hand and a new screen opened, because the first screen has
        // already closed, so the Escape path is checked on its own.
        MainMenuScreen.isEditing = false;
        InGame.mc().func_147108_a(new MainMenuScreen(this.parent));
        InGame.pressKey(KeyEvent.VK_ESCAPE);
        InGame.tick();
        assertTrue(MainMenuScreen.isEditing);
        assertSame(this.parent, InGame.mc().field_71462_r);
    }
}

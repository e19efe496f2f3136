/*
 * Drives the two sign-in screens through real clicks, keys and frames, starting each test from a
 * new multiplayer menu. The session in place before the test is kept and put back in leave()
 * through MinecraftSessionAccessor, so a session installed by one test never reaches the next.
 * openLogin(), typeInto() and type() are the shared steps. They open a screen by its menu button,
 * focus a field by clicking inside it, and type one key per tick.
 */
package app.linkage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.awt.event.KeyEvent;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

import client.mixin.MinecraftSessionAccessor;
import launcher.GameRunner;
import net.minecraft.client.gui.GuiMultiplayer;
import net.minecraft.client.gui.GuiTextField;
import net.minecraft.util.Session;
import net.minecraft.util.text.TextFormatting;
import testing.InGame;

/** The two sign-in screens, opened from the multiplayer menu's added buttons (21 and 22). */
@RunWith(GameRunner.class)
public class LoginScreensTest {
    private Session original;
    private GuiMultiplayer multiplayer;

    @Before
    public void openTheMultiplayerMenu() {
        this.original = InGame.mc().func_110432_I();
        // Kept so the tests can check that back and escape return to this same menu instance.
        this.multiplayer = new GuiMultiplayer(null);
        InGame.mc().func_147108_a(this.multiplayer);
    }

    @After
    public void leave() {
        InGame.mc().func_147108_a(null);
        ((MinecraftSessionAccessor) InGame.mc()).setSession(this.original);
    }

    @Test
    public void aNameAndPasswordSignInThroughYggdrasilAndInstallTheSession() throws Exception {
        LoginScreen login = openLogin();
        typeInto(login.usernameField, "alt");
        InGame.pressKey(KeyEvent.VK_TAB);
        InGame.tick();
        // Tab moves focus to the password field, so the keys that follow type there without a
        // click.
        assertTrue(login.passwordField.func_146206_l());
        type("pw");
        // Button 1 logs in. With a name and password, it installs a session with that name and a
        // non-empty token.
        InGame.clickButton(1);
        Session session = InGame.mc().func_110432_I();
        assertEquals("alt", session.func_111285_a());
        assertFalse(session.func_148254_d().isEmpty());
        // Success is shown as a status message that starts with the green formatting code.
        assertTrue(login.statusMessage.startsWith(TextFormatting.GREEN.toString()));
    }

    @Test
    public void aNameAloneInstallsAnOfflineSessionAndEnterPressesLogin() throws Exception {
        LoginScreen login = openLogin();
        typeInto(login.usernameField, "solo");
        // Enter acts as the login button, and with no password the name alone becomes the session.
        InGame.pressKey(KeyEvent.VK_ENTER);
        InGame.tick();
        assertEquals("solo", InGame.mc().func_110432_I().func_111285_a());
        assertTrue(login.statusMessage.startsWith(TextFormatting.GREEN.toString()));
    }

    @Test
    public void anEmptyNameShowsTheGoldStatusAndKeepsTheSession() throws Exception {
        LoginScreen login = openLogin();
        // Logging in with both fields empty keeps the very same Session object and shows a status
        // starting with gold.
        InGame.clickButton(1);
        assertSame(this.original, InGame.mc().func_110432_I());
        assertTrue(login.statusMessage.startsWith(TextFormatting.GOLD.toString()));
    }

    @Test
    public void tabSwitchesBetweenTheTwoFields() throws Exception {
        LoginScreen login = openLogin();
        // The name field is focused first, so the first Tab has a known starting point.
        InGame.click(login.usernameField.field_146209_f + 5, login.usernameField.field_146210_g + 5);
        InGame.pressKey(KeyEvent.VK_TAB);
        InGame.tick();
        assertTrue(login.passwordField.func_146206_l());
        assertFalse(login.usernameField.func_146206_l());
        InGame.pressKey(KeyEvent.VK_TAB);
        InGame.tick();
        assertTrue(login.usernameField.func_146206_l());
        assertFalse(login.passwordField.func_146206_l());
    }

    @Test
    public void backAndEscapeReturnToTheMultiplayerMenu() throws Exception {
        openLogin();
        // Button 2 goes back, and escape does the same. Both must return to the same menu instance
        // rather than a new one.
        InGame.clickButton(2);
        assertSame(this.multiplayer, InGame.mc().field_71462_r);
        openLogin();
        InGame.pressKey(KeyEvent.VK_ESCAPE);
        InGame.tick();
        assertSame(this.multiplayer, InGame.mc().field_71462_r);

        // Button 22 opens the account screen from the menu.
        InGame.clickButton(22);
        InGame.clickButton(2);
        assertSame(this.multiplayer, InGame.mc().field_71462_r);
        InGame.clickButton(22);
        InGame.pressKey(KeyEvent.VK_ESCAPE);
        InGame.tick();
        assertSame(this.multiplayer, InGame.mc().field_71462_r);
    }

    @Test
    public void theAccountScreenRenamesTheSessionKeepingItsIdAndToken() throws Exception {
        InGame.clickButton(22);
        AccountLoginScreen screen = (AccountLoginScreen) InGame.mc().field_71462_r;
        // One frame is drawn before typing, as openLogin() does for the other screen.
        InGame.frame();
        typeInto(screen.usernameField, "renamed");
        InGame.clickButton(1);
        Session session = InGame.mc().func_110432_I();
        assertEquals("renamed", session.func_111285_a());
        // Only the name changes, since the player id and the token match the original session.
        assertEquals(this.original.func_148255_b(), session.func_148255_b());
        assertEquals(this.original.func_148254_d(), session.func_148254_d());
    }

    @Test
    public void theAccountScreensNameFieldTakesSixteenCharacters() throws Exception {
        InGame.clickButton(22);
        AccountLoginScreen screen = (AccountLoginScreen) InGame.mc().field_71462_r;
        // Of the nineteen letters typed, only the first sixteen are kept: "abcdefghijklmnop".
        typeInto(screen.usernameField, "abcdefghijklmnopqrs");
        assertEquals("abcdefghijklmnop", screen.usernameField.func_146179_b());
    }

    @Test
    public void anEmptyAccountNameLeavesTheSessionAsItWas() throws Exception {
        InGame.clickButton(22);
        // Logging in without typing a name leaves the original Session object installed.
        InGame.clickButton(1);
        assertSame(this.original, InGame.mc().func_110432_I());
    }

    /**
     * Opens the login screen with menu button 21 and draws one frame, so its widgets are on screen
     * before the test clicks them.
     */
    private LoginScreen openLogin() throws Exception {
        InGame.clickButton(21);
        LoginScreen login = (LoginScreen) InGame.mc().field_71462_r;
        InGame.frame();
        return login;
    }

    private static void typeInto(GuiTextField field, String text) throws Exception {
        // Clicks five units inside the field's top-left corner to give it focus.
        InGame.click(field.field_146209_f + 5, field.field_146210_g + 5);
        type(text);
    }

    private static void type(String text) throws Exception {
        for (char c : text.toCharArray()) {
            // Each character is sent as its AWT extended key code, so 'a' gives VK_A. A tick after
            // every press makes the screen handle the keys in order.
            InGame.pressKey(KeyEvent.getExtendedKeyCodeForChar(c));
            InGame.tick();
        }
    }
}

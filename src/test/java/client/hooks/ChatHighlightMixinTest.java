package client.hooks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

import app.linkage.PassiveFeature;
import app.linkage.Registry;
import app.linkage.SettingsModule;
import launcher.GameRunner;
import net.minecraft.client.gui.GuiNewChat;
import net.minecraft.util.text.TextComponentString;
import testing.InGame;
import testing.Screen;

@RunWith(GameRunner.class)
public class ChatHighlightMixinTest {
    private final SettingsModule highlight = Registry.instance.getModule(SettingsModule.class);
    private final PassiveFeature history = Registry.instance.getModule(PassiveFeature.class);

    /** Starts with both modules off, no screen open and the debug screen closed, whatever ran before. */
    @Before
    public void plainHud() {
        if (highlight.isActive()) highlight.reset();
        if (history.isActive()) history.reset();
        InGame.mc().func_147108_a(null);
        InGame.mc().field_71474_y.field_74330_P = false;
    }

    @After
    public void leave() {
        highlight.settings.red = 255;
        highlight.settings.green = 255;
        highlight.settings.blue = 0;
        if (highlight.isActive()) highlight.reset();
        if (history.isActive()) history.reset();
        InGame.leave();
    }

    @Test
    public void whileOnTheColourIsPaintedBehindThePlayersNameInSomeoneElsesChatLine() throws Exception {
        InGame.join();
        chat().func_146227_a(new TextComponentString("<Other> hi Player"));
        // the newest line is drawn at the top left of the HUD (2, -1 to 8): "Player" starts at character 11, 6 wide each
        double nameX = 2 + 6 * 11 + 3;
        double beforeX = 2 + 6 * 11 - 3;

        Screen.drawHud();
        assertEquals(0, Screen.rgbAt(nameX, 3)[0]);

        highlight.reset();
        Screen.drawHud();
        int[] name = Screen.rgbAt(nameX, 3);
        assertTrue(name[0] > 100 && name[1] > 100 && name[2] < 20);
        assertEquals(0, Screen.rgbAt(beforeX, 3)[0]);
        assertEquals(0, Screen.rgbAt(2 + 6 * 17 + 3, 3)[0]);

        // in the module's colour
        highlight.settings.red = 0;
        highlight.settings.blue = 255;
        Screen.drawHud();
        name = Screen.rgbAt(nameX, 3);
        assertTrue(name[0] < 20 && name[1] > 100 && name[2] > 100);
    }

    @Test
    public void thePlayersOwnLinesAreNotPainted() throws Exception {
        InGame.join();
        highlight.reset();
        chat().func_146227_a(new TextComponentString("<Player> hi Player"));

        Screen.drawHud();

        assertEquals(0, Screen.rgbAt(2 + 6 * 1 + 3, 3)[0]);
        assertEquals(0, Screen.rgbAt(2 + 6 * 12 + 3, 3)[0]);
    }

    @Test
    public void whileTheInfiniteChatModuleIsOnTheChatKeepsMoreThanAHundredMessages() throws Exception {
        InGame.join();
        GuiNewChat chat = chat();
        for (int i = 0; i < 120; i++) chat.func_146227_a(new TextComponentString("line " + i));
        assertEquals(100, chat.printedLines().size());

        history.reset();
        for (int i = 0; i < 30; i++) chat.func_146227_a(new TextComponentString("more " + i));
        assertEquals(130, chat.printedLines().size());
    }

    private static GuiNewChat chat() {
        return InGame.mc().field_71456_v.func_146158_b();
    }
}

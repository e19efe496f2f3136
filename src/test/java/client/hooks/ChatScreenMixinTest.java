package client.hooks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.event.KeyEvent;
import java.lang.reflect.Field;
import java.nio.ByteBuffer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.lwjgl.BufferUtils;
import org.lwjgl.opengl.GL11;

import app.linkage.CallSiteBridge14;
import app.linkage.ChatReporter;
import app.linkage.ModuleSettings;
import app.linkage.PassiveFeature;
import app.linkage.Registry;
import launcher.GameRunner;
import net.minecraft.client.gui.GuiChat;
import net.minecraft.client.gui.GuiTextField;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.play.client.CPacketTabComplete;
import testing.InGame;

/**
 * The chat screen's command list above the input and the longer input. The mod's own commands all
 * have hidden names ("" here), so a command with a plain name is added for these tests.
 */
@RunWith(GameRunner.class)
public class ChatScreenMixinTest {
    private final ChatReporter command = new ChatReporter("tst", "", "");
    private NetworkManager connection;

    @Before
    public void join() {
        connection = InGame.join();
        Registry.Separators.commands.add(command);
    }

    @After
    public void leave() {
        Registry.Separators.commands.remove(command);
        ModuleSettings settings = Registry.instance.getModule(ModuleSettings.class);
        settings.enabled.setValue(false);
        settings.moveBackground.setValue(false);
        PassiveFeature passive = Registry.instance.getModule(PassiveFeature.class);
        if (passive.isActive()) passive.reset();
        InGame.mc().func_147108_a(null);
        InGame.leave();
    }

    private static GuiTextField input() throws Exception {
        Field input = GuiChat.class.getDeclaredField("field_146415_a");
        input.setAccessible(true);
        return (GuiTextField) input.get(InGame.mc().field_71462_r);
    }

    private static void type(int awtKey) throws Exception {
        InGame.pressKey(awtKey);
        InGame.tick();
    }

    private long tabCompletesAsked() {
        return connection.sentPackets.stream().filter(p -> p instanceof CPacketTabComplete).count();
    }

    @Test
    public void aTypedCommandNameIsListedAboveTheInputAndTabTakesItWithoutAskingTheServer() throws Exception {
        InGame.mc().func_147108_a(new GuiChat(Registry.Separators.prefix));
        type(KeyEvent.VK_T);
        assertTrue(CallSiteBridge14.panel.isVisible());
        assertEquals(1, CallSiteBridge14.panel.entries.size());
        assertEquals("tst", CallSiteBridge14.panel.entries.get(0).text);
        InGame.frame();

        type(KeyEvent.VK_TAB);
        assertEquals(Registry.Separators.prefix + "tst", input().func_146179_b());
        assertEquals(0, tabCompletesAsked());
        assertFalse(CallSiteBridge14.panel.isVisible());
    }

    @Test
    public void withNothingListedTabOnACommandLineAsksTheServer_theHiddenSuffixAfterThePrefixIsEmpty() throws Exception {
        InGame.mc().func_147108_a(new GuiChat(Registry.Separators.prefix + "x"));
        type(KeyEvent.VK_TAB);
        assertFalse(CallSiteBridge14.panel.isVisible());
        assertEquals(1, tabCompletesAsked());
    }

    @Test
    public void closingTheChatHidesTheList() throws Exception {
        InGame.mc().func_147108_a(new GuiChat(Registry.Separators.prefix));
        type(KeyEvent.VK_T);
        assertTrue(CallSiteBridge14.panel.isVisible());
        InGame.mc().func_147108_a(null);
        assertFalse(CallSiteBridge14.panel.isVisible());
    }

    @Test
    public void withPassiveFeatureOnTheInputTakesMoreThanTheGames256Characters() throws Exception {
        StringBuilder longLine = new StringBuilder();
        for (int i = 0; i < 300; i++) longLine.append('a');

        InGame.mc().func_147108_a(new GuiChat());
        input().func_146180_a(longLine.toString());
        assertEquals(256, input().func_146179_b().length());

        Registry.instance.getModule(PassiveFeature.class).reset();
        InGame.mc().func_147108_a(new GuiChat());
        input().func_146180_a(longLine.toString());
        assertEquals(300, input().func_146179_b().length());
    }

    /** The red level (0-255) of the framebuffer at a point of the screen, in GUI coordinates. */
    private static int redAt(int guiX, int guiY) {
        int scale = new ScaledResolution(InGame.mc()).func_78325_e();
        ByteBuffer pixel = BufferUtils.createByteBuffer(4);
        GL11.glReadPixels(guiX * scale, InGame.mc().field_71440_d - guiY * scale - 1, 1, 1, GL11.GL_RGBA, GL11.GL_UNSIGNED_BYTE, pixel);
        return pixel.get(0) & 0xFF;
    }

    private static int drawnOnWhiteAt(int guiX, int guiY) {
        GL11.glClearColor(1F, 1F, 1F, 1F);
        GL11.glClear(GL11.GL_COLOR_BUFFER_BIT);
        InGame.frame();
        return redAt(guiX, guiY);
    }

    @Test
    public void withTheChatSettingsMoveBackgroundOnTheInputsBackgroundReachesUpBehindTheList() throws Exception {
        InGame.leave();
        InGame.mc().func_147108_a(new GuiChat(Registry.Separators.prefix));
        type(KeyEvent.VK_T);
        assertTrue(CallSiteBridge14.panel.isVisible());
        int height = InGame.mc().field_71462_r.field_146295_m;
        // left of the list, one row above the input's own background (which starts 14 up)
        int x = 2, y = height - 14 - 6;

        int plain = drawnOnWhiteAt(x, y);
        ModuleSettings settings = Registry.instance.getModule(ModuleSettings.class);
        settings.enabled.setValue(true);
        settings.moveBackground.setValue(true);
        int moved = drawnOnWhiteAt(x, y);

        assertEquals(255, plain);
        assertTrue("moved: " + moved, moved < 200);
        // the input's own row is covered either way
        assertTrue(drawnOnWhiteAt(x, height - 8) < 200);
    }
}

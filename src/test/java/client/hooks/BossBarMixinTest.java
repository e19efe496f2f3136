package client.hooks;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

import app.linkage.BackgroundModule;
import app.linkage.Registry;
import launcher.GameRunner;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.play.server.SPacketUpdateBossInfo;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.world.BossInfo;
import net.minecraft.world.BossInfoServer;
import testing.DrawnText;
import testing.InGame;
import testing.Screen;

@RunWith(GameRunner.class)
public class BossBarMixinTest {
    private final BackgroundModule module = Registry.instance.getModule(BackgroundModule.class);
    private DrawnText text;

    /** Starts with the module off, whatever ran before. */
    @Before
    public void off() {
        if (module.isActive()) module.reset();
    }

    @After
    public void leave() {
        if (text != null) text.uninstall();
        module.bossBar.setValue(true);
        if (module.isActive()) module.reset();
        InGame.leave();
    }

    @Test
    public void theBossBarsAreLeftOutWhileTheModuleHidesThem() throws Exception {
        NetworkManager connection = InGame.join();
        BossInfoServer wither = new BossInfoServer(new TextComponentString("Wither"), BossInfo.Color.PURPLE, BossInfo.Overlay.PROGRESS);
        connection.channelRead(null, new SPacketUpdateBossInfo(SPacketUpdateBossInfo.Operation.ADD, wither));
        text = DrawnText.install();

        Screen.drawHud();
        assertTrue(witherDrawn());

        module.reset();
        text.lines.clear();
        Screen.drawHud();
        assertFalse(witherDrawn());

        module.bossBar.setValue(false);
        Screen.drawHud();
        assertTrue(witherDrawn());
    }

    /** Whether the bar's name was drawn (as the game formats it, with a reset code after). */
    private boolean witherDrawn() {
        for (String line : text.texts()) {
            if (line.startsWith("Wither")) return true;
        }
        return false;
    }
}

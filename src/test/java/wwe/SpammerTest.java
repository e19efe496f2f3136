package wwe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

import app.linkage.ConnectionState;
import app.linkage.MinecraftRef;
import app.linkage.Registry;
import launcher.GameRunner;
import net.minecraft.network.NetworkManager;
import testing.InGame;

/** The spammer is ConnectionState's helper: it runs while the module is on, from its own settings group. */
@RunWith(GameRunner.class)
public class SpammerTest {
    private ConnectionState module;
    private NetworkManager connection;

    @Before
    public void join() {
        connection = InGame.join();
        module = Registry.instance.getModule(ConnectionState.class);
        // only the spammer's group is under test here
        module.cameraModel.setValue(false);
        module.gridToggle.setValue(false);
        module.cropSlider.setValue(0.0);
    }

    @After
    public void leave() throws Exception {
        if (module.isActive()) module.reset();
        module.cameraModel.setValue(true);
        module.gridToggle.setValue(true);
        module.cropSlider.setValue(7.0);
        module.rootToggle.setValue(false);
        Files.deleteIfExists(spamFile().toPath());
        InGame.leave();
    }

    private static File spamFile() {
        return new File(MinecraftRef.getInstance().baseDir, "spam.txt");
    }

    private static void writeLines(String... lines) throws Exception {
        spamFile().getParentFile().mkdirs();
        Files.write(spamFile().toPath(), Arrays.asList(lines), StandardCharsets.UTF_8);
    }

    private List<String> sentChat() {
        return InGame.sentChat(connection);
    }

    @Test
    public void switchedOnTheModuleSendsALineOfItsFileToTheServerChatEachTick_theHiddenModeTakesTheRandomPick() throws Exception {
        writeLines("hello there");
        module.reset();
        InGame.tick();
        InGame.tick();
        assertEquals(Arrays.asList("hello there", "hello there"), sentChat());
    }

    @Test
    public void theNextLineWaitsForTheDelayInSeconds() throws Exception {
        writeLines("hello there");
        module.cropSlider.setValue(1.0);
        module.reset();
        InGame.tick();
        assertEquals(0, sentChat().size());
        Thread.sleep(1050);
        InGame.tick();
        assertEquals(Arrays.asList("hello there"), sentChat());
        InGame.tick();
        assertEquals(1, sentChat().size());
    }

    @Test
    public void theRandomSuffixAddsANumber_itsHiddenSeparatorIsEmpty() throws Exception {
        writeLines("hello there");
        module.rootToggle.setValue(true);
        module.reset();
        InGame.tick();
        assertEquals(1, sentChat().size());
        assertTrue(sentChat().get(0), sentChat().get(0).matches("hello there-?[0-9]+"));
    }

    @Test
    public void withoutAFileOrWithItsGroupOffOrTheModuleOffNothingIsSent() throws Exception {
        module.reset();
        InGame.tick();
        assertEquals(0, sentChat().size());
        module.reset();

        writeLines("hello there");
        module.rootModel.setValue(false);
        try {
            module.reset();
            InGame.tick();
            assertEquals(0, sentChat().size());
            module.reset();
        } finally {
            module.rootModel.setValue(true);
        }
        InGame.tick();
        assertEquals(0, sentChat().size());
    }
}

/*
 * Runs the random-player messenger in a joined game. Each test fills the tab list by feeding a
 * player-list packet into the connection, switches the module on, runs one tick and checks the
 * chat lines the client sent. Setup writes a one-line messages file into the game folder and turns
 * the module's other options off. Teardown switches the module off if needed, sets those options
 * to true, true and 30.0, and deletes the file.
 */
package app.linkage;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

import com.mojang.authlib.GameProfile;

import launcher.GameRunner;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.play.server.SPacketPlayerListItem;
import testing.InGame;

/** The random-player messenger is ConnectionState's helper: it runs while the module and its group are on. */
@RunWith(GameRunner.class)
public class PlayerMessengerTest {
    private ConnectionState module;
    private NetworkManager connection;

    @Before
    public void join() throws Exception {
        connection = InGame.join();
        module = Registry.instance.getModule(ConnectionState.class);
        // only the messenger is under test here
        module.gridToggle.setValue(false);
        module.rootModel.setValue(false);
        module.zoomSlider.setValue(0.0);
        // mkdirs lets the write succeed even when the folder is missing; the file's single line,
        // "hi", is the template the expected chat line is built from.
        file().getParentFile().mkdirs();
        Files.write(file().toPath(), Arrays.asList("hi"), StandardCharsets.UTF_8);
    }

    @After
    public void leave() throws Exception {
        // reset toggles the module, so it is called only while active, which leaves it off for the
        // next test.
        if (module.isActive()) module.reset();
        module.gridToggle.setValue(true);
        module.rootModel.setValue(true);
        module.zoomSlider.setValue(30.0);
        Files.deleteIfExists(file().toPath());
        InGame.leave();
    }

    private static File file() {
        return new File(MinecraftRef.getInstance().baseDir, "messages.txt");
    }

    private void tabList(String... names) throws Exception {
        List<EntityPlayerMP> players = new ArrayList<>();
        for (String name : names) {
            GameProfile profile = new GameProfile(UUID.nameUUIDFromBytes(name.getBytes(StandardCharsets.UTF_8)), name);
            players.add(new EntityPlayerMP(null, InGame.mc().field_71441_e, profile));
        }
        // channelRead handles the packet as if the server had sent it; the context argument is
        // null.
        connection.channelRead(null, new SPacketPlayerListItem(SPacketPlayerListItem.Action.ADD_PLAYER, players));
    }

    private List<String> sentChat() {
        return InGame.sentChat(connection);
    }

    @Test
    public void switchedOnItSendsALineWithTwoTabListNames_theHiddenPlaceholdersAreEmptySoTheNamesGoBetweenEveryCharacter() throws Exception {
        tabList("Alice");
        module.reset();
        InGame.tick();
        // Replacing "" inserts the name before every character and at the end, so "hi" becomes
        // "AlicehAliceiAlice"; the second call does the same to that longer string. Alice is the
        // only name added, so both names are Alice.
        assertEquals(Arrays.asList("hi".replace("", "Alice").replace("", "Alice")), sentChat());
    }

    @Test
    public void aLineThatWouldNameThePlayerHimselfIsNotSent() throws Exception {
        tabList("Player");
        module.reset();
        InGame.tick();
        assertEquals(0, sentChat().size());
    }

    @Test
    public void withNoLinesInTheFileNothingIsSentAndTheTickGoesOn() throws Exception {
        // An empty byte array gives a file with no lines at all, not one blank line.
        Files.write(file().toPath(), new byte[0]);
        tabList("Alice");
        module.reset();
        InGame.tick();
        assertEquals(0, sentChat().size());
    }
}

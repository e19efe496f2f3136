/*
 * Checks PlayerListWatcher, the join and leave announcer that ConnectionState holds, by feeding
 * tab-list packets into the joined connection and reading back the chat lines it sends. Setup
 * turns off the module's other two settings, puts one player in the tab list and writes the
 * message file. The watcher keeps its message lists and its playerCount snapshot between tests, so
 * the after hook clears both lists, sets the count back to -1, restores the settings, deletes the
 * file and leaves the world. Between a list change and each check, halfASecond gives the watcher's
 * 500 ms look time to run.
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

/** The join and leave announcer is ConnectionState's helper: it runs while the module and its toggle are on. */
@RunWith(GameRunner.class)
public class PlayerListWatcherTest {
    private ConnectionState module;
    private PlayerListWatcher watcher;
    private NetworkManager connection;

    @Before
    public void join() throws Exception {
        connection = InGame.join();
        module = Registry.instance.getModule(ConnectionState.class);
        watcher = module.painter;
        // only the announcer is under test here
        module.cameraModel.setValue(false);
        module.rootModel.setValue(false);
        // One entry in the list, so when the module switches on its snapshot count is 1.
        tabList(SPacketPlayerListItem.Action.ADD_PLAYER, "Player");
        // tags and placeholder are hidden ("" here): only an empty line is taken, as a join line
        file().getParentFile().mkdirs();
        Files.write(file().toPath(), Arrays.asList("", "join:hi %name%", "leave:bye %name%"), StandardCharsets.UTF_8);
    }

    @After
    public void leave() throws Exception {
        if (module.isActive()) module.reset();
        module.cameraModel.setValue(true);
        module.rootModel.setValue(true);
        module.gridToggle.setValue(true);
        watcher.joinMessages.clear();
        watcher.leaveMessages.clear();
        // -1 is the count the disconnect test expects before a new snapshot is taken.
        watcher.playerCount = -1;
        Files.deleteIfExists(file().toPath());
        InGame.leave();
    }

    private static File file() {
        // The watcher loads its messages from this file, as the joinMessages checked after
        // switching on show.
        return new File(MinecraftRef.getInstance().baseDir, "joinleave.txt");
    }

    private void tabList(SPacketPlayerListItem.Action action, String... names) throws Exception {
        List<EntityPlayerMP> players = new ArrayList<>();
        for (String name : names) {
            // A name-based UUID always maps a name to the same id, so a later REMOVE_PLAYER finds
            // the entry that ADD_PLAYER created.
            GameProfile profile = new GameProfile(UUID.nameUUIDFromBytes(name.getBytes(StandardCharsets.UTF_8)), name);
            players.add(new EntityPlayerMP(null, InGame.mc().field_71441_e, profile));
        }
        // channelRead with a null context hands the packet in as if the server had sent it.
        connection.channelRead(null, new SPacketPlayerListItem(action, players));
    }

    private List<String> sentChat() {
        return InGame.sentChat(connection);
    }

    /** Two ticks half a second apart: the tab list is looked at every 500 ms. */
    private static void halfASecond() throws Exception {
        InGame.tick();
        // Sleeping 520 ms leaves 20 ms to spare over the 500 ms interval.
        Thread.sleep(520);
        InGame.tick();
    }

    @Test
    public void aPlayerWhoJoinsIsGreetedInTheServerChat_theHiddenPlaceholderIsEmptySoTheEmptyLineBecomesTheName() throws Exception {
        module.reset();
        // Switching on loads the file and snapshots the current list: one join line and one
        // player.
        assertEquals(Arrays.asList(""), watcher.joinMessages);
        assertEquals(1, watcher.playerCount);

        tabList(SPacketPlayerListItem.Action.ADD_PLAYER, "Alice");
        halfASecond();
        // The join line "" with an empty placeholder becomes "".replaceAll("", "Alice"), which is
        // "Alice".
        assertEquals(Arrays.asList("Alice"), sentChat());
        assertEquals(2, watcher.playerCount);
    }

    @Test
    public void aPlayerWhoLeavesIsSeenOff_aLeaveLineGivenAsTheHiddenTagsTakeNone() throws Exception {
        tabList(SPacketPlayerListItem.Action.ADD_PLAYER, "Alice");
        module.reset();
        watcher.leaveMessages.add("bye");

        tabList(SPacketPlayerListItem.Action.REMOVE_PLAYER, "Alice");
        halfASecond();
        // replaceAll with an empty pattern inserts the name at each of the four gaps in "bye",
        // giving "AlicebAliceyAliceeAlice".
        assertEquals(Arrays.asList("bye".replaceAll("", "Alice")), sentChat());
    }

    @Test
    public void withNoLinesInTheFilePlayersComeAndGoUnannounced() throws Exception {
        // An empty file leaves both message lists empty, so nothing is sent, while the count still
        // follows the list back to 1.
        Files.write(file().toPath(), new byte[0]);
        module.reset();
        tabList(SPacketPlayerListItem.Action.ADD_PLAYER, "Alice");
        halfASecond();
        tabList(SPacketPlayerListItem.Action.REMOVE_PLAYER, "Alice");
        halfASecond();
        assertEquals(0, sentChat().size());
        assertEquals(1, watcher.playerCount);
    }

    @Test
    public void moreThanFiveNewPlayersAtOnceAreTakenInWithoutAMessage() throws Exception {
        module.reset();
        // Six names arrive at once, more than five, so none is greeted; the count goes from 1 to
        // 7, and the second half-second shows no greeting arrives late.
        tabList(SPacketPlayerListItem.Action.ADD_PLAYER, "A1", "A2", "A3", "A4", "A5", "A6");
        halfASecond();
        assertEquals(0, sentChat().size());
        halfASecond();
        assertEquals(0, sentChat().size());
        assertEquals(7, watcher.playerCount);
    }

    @Test
    public void withItsToggleOffNobodyIsGreetedAndSwitchingItOnTakesTheListAsItIsNow() throws Exception {
        module.gridToggle.setValue(false);
        module.reset();
        tabList(SPacketPlayerListItem.Action.ADD_PLAYER, "Alice");
        halfASecond();
        assertEquals(0, sentChat().size());

        // Turning the toggle on snapshots the list at once: a count of 2 includes Alice, so she is
        // not greeted on the next look.
        module.gridToggle.setValue(true);
        assertEquals(2, watcher.playerCount);
        halfASecond();
        assertEquals(0, sentChat().size());
    }

    @Test
    public void leavingTheServerStartsTheNextOneWithANewSnapshot() throws Exception {
        module.reset();
        // the game's disconnect (pause menu) sends the quitting packet; WorldClientHook resets the count
        InGame.mc().field_71441_e.func_72882_A();
        // A count of -1 means no snapshot, so the next server's list is taken as it stands.
        assertEquals(-1, watcher.playerCount);

        // The new connection replaces the old one, and sentChat reads from it from here on.
        connection = InGame.join();
        tabList(SPacketPlayerListItem.Action.ADD_PLAYER, "Player", "Bob", "Carol");
        halfASecond();
        halfASecond();
        // Starting from -1, the first look takes all three names as the snapshot instead of
        // greeting Bob and Carol.
        assertEquals(0, sentChat().size());
        assertEquals(3, watcher.playerCount);
    }
}

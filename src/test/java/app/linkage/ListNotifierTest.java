/*
 * Tests the chat-network notifier. When switched on it shows received lines in chat behind a
 * dark-aqua prefix and sends typed lines that start with a prefix character to the network instead
 * of the game server. Its static state holds the connection and a log of received lines that wait
 * until a tick, with the module on, moves them into chat. join() sets up the connection, module
 * and chat list before each test. leave() switches the module off if it is on, closes the test
 * network, clears the property and the log, and leaves the world.
 */
package app.linkage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.net.ConnectException;
import java.net.ServerSocket;
import java.util.Arrays;
import java.util.List;
import java.util.function.Predicate;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

import launcher.GameRunner;
import net.minecraft.client.gui.ChatLine;
import net.minecraft.network.NetworkManager;
import net.minecraft.util.text.TextFormatting;
import testing.ChatNetwork;
import testing.InGame;

/**
 * Switched on, the module connects to the chat network's stand-in server that linkage.chatNetwork
 * points at, with a second client on it. The marker and switched-off rules put the received lines
 * in the log themselves.
 */
@RunWith(GameRunner.class)
public class ListNotifierTest {
    /**
     * Set again in join() before every test. chat is the client's live list of printed lines,
     * newest first, so index 0 is the latest line.
     */
    private ListNotifier module;
    private List<ChatLine> chat;
    private NetworkManager connection;
    private ChatNetwork network;

    @Before
    public void join() {
        connection = InGame.join();
        module = Registry.instance.getModule(ListNotifier.class);
        chat = InGame.mc().field_71456_v.func_146158_b().printedLines();
    }

    @After
    public void leave() throws Exception {
        if (module.isActive()) module.reset();
        if (network != null) network.close();
        System.clearProperty("linkage.chatNetwork");
        ListNotifier.state.log.clear();
        InGame.leave();
    }

    /**
     * Returns the unformatted text of a chat line counted from the newest, so line(1) is the one
     * before the latest.
     */
    private String line(int newestFirst) {
        return chat.get(newestFirst).func_151461_a().func_150260_c();
    }

    @Test
    public void switchedOnItTellsSoAndALineSentByAnotherClientAppearsInTheChatWithItsPrefix_theHiddenPrefixIsEmpty() throws Exception {
        network = new ChatNetwork();
        int before = chat.size();
        // Switching on prints one notice and connects at once, before any tick.
        module.reset();
        // the notice's text is hidden, "" here
        assertEquals(before + 1, chat.size());
        assertEquals("", line(0));
        assertTrue(ListNotifier.state.isConnected());

        network.connectOther();
        network.send("{\"text\":\"Alice: hi\",\"type\":0}");
        // Received lines arrive on another thread, so the test ticks until the second new line
        // shows. That line must carry the prefix formatting before its text, and the log must be
        // empty afterwards.
        ChatNetwork.tickUntil(() -> chat.size() == before + 2);
        assertEquals(TextFormatting.DARK_AQUA + "" + TextFormatting.RESET + "Alice: hi", line(0));
        assertTrue(ListNotifier.state.log.isEmpty());
    }

    @Test
    public void whileConnectedAChatLineGoesToTheOtherClientInsteadOfTheServer_theHiddenNetworkPrefixIsEmpty() throws Exception {
        network = new ChatNetwork();
        network.connectOther();
        module.reset();
        // the line's first character is the (hidden) prefix, dropped
        InGame.mc().field_71439_g.func_71165_d("#hello");
        // The network gets the text without its first character, wrapped as a JSON chat object,
        // and the game server gets no chat at all.
        assertEquals("{\"text\":\"hello\",\"type\":0}", network.receive());
        assertTrue(InGame.sentChat(connection).isEmpty());
    }

    @Test
    public void switchedOffAndOnAgainItKeepsItsOneConnectionAndOnceThatIsLostItConnectsAnew() throws Exception {
        network = new ChatNetwork();
        network.connectOther();
        // Three toggles end with the module on. After the line shows, the extra wait and tick give
        // any duplicate delivery time to arrive, and exactly one copy must then be in chat.
        module.reset();
        module.reset();
        module.reset();
        network.send("{\"text\":\"once\",\"type\":0}");
        String shown = TextFormatting.DARK_AQUA + "" + TextFormatting.RESET + "once";
        Predicate<ChatLine> once = l -> l.func_151461_a().func_150260_c().equals(shown);
        ChatNetwork.tickUntil(() -> chat.stream().anyMatch(once));
        Thread.sleep(200);
        InGame.tick();
        assertEquals(1, chat.stream().filter(once).count());

        // The first server is closed and a new one is started. Two toggles, off then on, must
        // connect again.
        network.close();
        network = new ChatNetwork();
        module.reset();
        module.reset();
        assertTrue(ListNotifier.state.isConnected());
    }

    @Test
    public void withNothingListeningOrNoUsableAddressItSaysSoInChatAndTheGameGoesOn() throws Exception {
        // Binding port 0 and then closing the socket yields a port that was just free, so
        // connecting to it is refused.
        ServerSocket free = new ServerSocket(0);
        free.close();
        System.setProperty("linkage.chatNetwork", "localhost:" + free.getLocalPort());
        module.reset();
        // The error is the line before the newest, and its text starts with the exception's class
        // name and a colon.
        assertTrue(line(1).startsWith(ConnectException.class.getName() + ": "));
        assertFalse(ListNotifier.state.isConnected());
        InGame.tick();
        // The failed connect does not switch the module off. With no connection, a prefixed line
        // goes to the server unchanged.
        assertTrue(module.isActive());
        InGame.mc().field_71439_g.func_71165_d("#hello");
        assertEquals(Arrays.asList("#hello"), InGame.sentChat(connection));

        module.reset();
        System.clearProperty("linkage.chatNetwork");
        module.reset();
        // With the property cleared, switching on reports in chat that it is unset.
        assertEquals("linkage.chatNetwork is unset: no chat network to connect to", line(1));
        assertFalse(ListNotifier.state.isConnected());

        module.reset();
        // A bare host with no colon and port is reported under StringIndexOutOfBoundsException's
        // class name.
        System.setProperty("linkage.chatNetwork", "localhost");
        module.reset();
        assertTrue(line(1).startsWith(StringIndexOutOfBoundsException.class.getName() + ": "));
        assertFalse(ListNotifier.state.isConnected());
    }

    @Test
    public void theMarkerLineIsShownRewrittenThenTheRestIsDroppedAndTheModuleTurnsOff_theHiddenMarkerIsTheEmptyLine() throws Exception {
        module.reset();
        int before = chat.size();
        // One tick shows two of the three logged lines. line(1) is the first line with the prefix,
        // and line(0) is the prefix alone. The third line is dropped, the log is emptied and the
        // module turns itself off.
        ListNotifier.state.log.addAll(Arrays.asList("Alice: hi", "", "Bob: later"));
        InGame.tick();
        assertEquals(before + 2, chat.size());
        assertEquals(TextFormatting.DARK_AQUA + "" + TextFormatting.RESET + "Alice: hi", line(1));
        assertEquals(TextFormatting.DARK_AQUA + "" + TextFormatting.RESET, line(0));
        assertTrue(ListNotifier.state.log.isEmpty());
        assertFalse(module.isActive());
    }

    @Test
    public void whileOffTheReceivedLinesWait() throws Exception {
        // The module is off in this test, so ticking leaves the chat unchanged and the line stays
        // queued in the log.
        int before = chat.size();
        ListNotifier.state.log.add("Alice: hi");
        InGame.tick();
        assertEquals(before, chat.size());
        assertEquals(Arrays.asList("Alice: hi"), ListNotifier.state.log);
    }
}

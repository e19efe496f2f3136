/*
 * Checks in a running game that a chat line starting with the prefix "." goes to the first
 * registered command. That command sends the rest of the line to the server as chat, prints its
 * usage for the bare prefix and offers one completion. Lines go through the player as if typed,
 * and the tests read the packets the connection recorded and the chat lines printed.
 */
package app.linkage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;

import launcher.GameRunner;
import net.minecraft.client.gui.ChatLine;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.Packet;
import net.minecraft.network.play.client.CPacketChatMessage;
import testing.InGame;

/** The say command, the first registered command: a typed line after the prefix reaches it (its name is
 *  a hidden string, "", which the empty first word of ". text" matches). */
@RunWith(GameRunner.class)
public class ChatCommandTest {
    @After
    public void leave() {
        InGame.leave();
    }

    @Test
    public void aLineTypedAfterThePrefixGoesToTheServerChatAsThePlayerMinusTheCommandName() throws Exception {
        NetworkManager connection = InGame.join();

        // Sent as if typed, so the line goes through the same path as typed chat.
        InGame.mc().field_71439_g.func_71165_d(". hello there");

        // the line is " hello there"; the command's name ("", hidden) is cut off its front
        assertEquals(1, connection.sentPackets.size());
        assertTrue(connection.sentPackets.get(0) instanceof CPacketChatMessage);
        assertEquals(" hello there", ((CPacketChatMessage) connection.sentPackets.get(0)).func_149439_c());
    }

    @Test
    public void theBarePrefixPrintsTheUsageAndSendsNothing() throws Exception {
        NetworkManager connection = InGame.join();
        List<ChatLine> chat = InGame.mc().field_71456_v.func_146158_b().printedLines();
        int lines = chat.size();

        InGame.mc().field_71439_g.func_71165_d(".");

        assertEquals(lines + 1, chat.size());
        // The newest chat line is at index 0, so the usage just printed is read there.
        assertEquals(command().usage, chat.get(0).func_151461_a().func_150260_c());
        List<Packet<?>> chatSent = new ArrayList<>();
        // Other packet kinds in the list are ignored; only a chat message would mean the line went
        // to the server.
        for (Packet<?> packet : connection.sentPackets) if (packet instanceof CPacketChatMessage) chatSent.add(packet);
        assertEquals(0, chatSent.size());
    }

    @Test
    public void completionOffersItsOneHiddenArgumentForEveryWordAndNothingBeforeIt() {
        // With one word and index 1, one argument is offered; with no words and index -1, the
        // result is null rather than an empty list.
        ArrayList<Suggestion> offered = command().buildEntries("", new String[]{"x"}, 1);

        assertEquals(1, offered.size());
        assertEquals("", offered.get(0).text);
        assertEquals(Suggestion.SuggestionType.ARGUMENT, offered.get(0).type);
        assertNull(command().buildEntries("", new String[0], -1));
    }

    private static ChatCommand command() {
        // Takes the first entry of the static command list; the cast fails if that entry is not a
        // ChatCommand.
        return (ChatCommand) Registry.Separators.commands.get(0);
    }
}

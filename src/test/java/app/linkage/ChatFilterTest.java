/*
 * Feeds chat packets straight into the client's connection and reads the printed chat lines to
 * check the chat filter module. Each test adds the blocked word and then calls reset, which flips
 * the module's active state. One call switches the module on, and a second call switches it back
 * off. The teardown undoes both changes and leaves the world, so the next test starts from the
 * same state.
 */
package app.linkage;

import static org.junit.Assert.assertEquals;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;

import launcher.GameRunner;
import net.minecraft.client.gui.ChatLine;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.play.server.SPacketChat;
import net.minecraft.util.text.TextComponentString;
import testing.InGame;

@RunWith(GameRunner.class)
public class ChatFilterTest {
    @After
    public void leave() {
        ChatFilter module = Registry.instance.getModule(ChatFilter.class);
        // This is only called while the module is active, because reset flips the state and would
        // otherwise leave the module on for the next test.
        if (module.isActive()) module.reset();
        module.blockedWords.remove("spoiler");
        InGame.leave();
    }

    /** The mode setting's value and the mode the notice is for are both hidden strings, "" here: the notice
     *  (hidden too, "") is printed in place of the hidden message. */
    @Test
    public void aReceivedChatLineHoldingABlockedWordIsHiddenEvenSplitByColourCodes_hiddenModeGivesTheNotice() throws Exception {
        NetworkManager connection = InGame.join();
        List<ChatLine> chat = InGame.mc().field_71456_v.func_146158_b().printedLines();
        ChatFilter module = Registry.instance.getModule(ChatFilter.class);
        module.blockedWords.add("spoiler");
        module.reset();
        // This is a baseline, so the counts below do not depend on lines that were printed while
        // joining.
        int lines = chat.size();

        connection.channelRead(null, new SPacketChat(new TextComponentString("the spo\u00a7ciler is near")));
        // Exactly one more line shows that the notice takes the message's place rather than being
        // printed next to it.
        assertEquals(lines + 1, chat.size());
        // Index 0 holds the newest printed line.
        assertEquals("", chat.get(0).func_151461_a().func_150260_c());

        connection.channelRead(null, new SPacketChat(new TextComponentString("good morning")));
        assertEquals(lines + 2, chat.size());
        // A message without the word passes through unchanged.
        assertEquals("good morning", chat.get(0).func_151461_a().func_150260_c());
    }

    @Test
    public void switchedOffItHidesNothing() throws Exception {
        NetworkManager connection = InGame.join();
        List<ChatLine> chat = InGame.mc().field_71456_v.func_146158_b().printedLines();
        ChatFilter module = Registry.instance.getModule(ChatFilter.class);
        module.blockedWords.add("spoiler");
        module.reset();
        // The second reset switches the module off again, so the word is still in the list but
        // nothing acts on it.
        module.reset();
        int lines = chat.size();

        connection.channelRead(null, new SPacketChat(new TextComponentString("a spoiler")));

        assertEquals(lines + 1, chat.size());
        assertEquals("a spoiler", chat.get(0).func_151461_a().func_150260_c());
    }
}

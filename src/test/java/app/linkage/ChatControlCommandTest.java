package app.linkage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

import baritone.api.BaritoneAPI;
import baritone.api.event.events.ChatEvent;
import baritone.api.event.listener.IGameEventListener;
import launcher.GameRunner;
import net.minecraft.client.gui.ChatLine;
import testing.InGame;

/** A typed line reaches the first registered command (every command's name is "", hidden), so this
 *  command is run as the dispatcher runs it: printLines(line, the words after its name). Baritone's side
 *  is a listener on its game event handler, as Baritone's own chat control is. */
@RunWith(GameRunner.class)
public class ChatControlCommandTest {
    /** What Baritone's chat control saw: each line, and whether chat control was on then. */
    private static final List<String> seen = new ArrayList<>();
    private static final List<Boolean> chatControlThen = new ArrayList<>();
    private static boolean cancelling;
    private static boolean listening;

    @Before
    public void listen() {
        if (!listening) {
            BaritoneAPI.getProvider().getPrimaryBaritone().getGameEventHandler().registerEventListener(new IGameEventListener() {
                @Override
                public void onSendChatMessage(ChatEvent event) {
                    seen.add(event.getMessage());
                    chatControlThen.add((Boolean) BaritoneAPI.getSettings().chatControl.value);
                    if (cancelling) event.cancel();
                }
            });
            listening = true;
        }
        seen.clear();
        chatControlThen.clear();
        cancelling = false;
        BaritoneAPI.getSettings().chatControl.value = false;
    }

    @After
    public void leave() {
        BaritoneAPI.getSettings().chatControl.value = true;
        InGame.leave();
    }

    @Test
    public void runAsTheDispatcherDoes_theWordsReachBaritoneWithChatControlOnWhichIsPutBackAfter() throws Exception {
        InGame.join();
        List<ChatLine> chat = InGame.mc().field_71456_v.func_146158_b().printedLines();
        int lines = chat.size();

        command().printLines("", new String[]{"goto", "10", "20"});

        // joined by the hidden separator, "" here
        assertEquals(1, seen.size());
        assertEquals("goto1020", seen.get(0));
        assertEquals(Boolean.TRUE, chatControlThen.get(0));
        assertEquals(Boolean.FALSE, BaritoneAPI.getSettings().chatControl.value);
        // not cancelled by Baritone, and "goto" is not the hidden keyword (""): the hidden notice is printed
        assertEquals(lines + 1, chat.size());
        assertEquals("", chat.get(0).func_151461_a().func_150260_c());
    }

    @Test
    public void runAsTheDispatcherDoes_noNoticeWhenBaritoneTookTheLineOrTheFirstWordIsTheHiddenKeyword() throws Exception {
        InGame.join();
        List<ChatLine> chat = InGame.mc().field_71456_v.func_146158_b().printedLines();
        int lines = chat.size();

        cancelling = true;
        command().printLines("", new String[]{"goto", "10"});
        cancelling = false;
        // the keyword is a hidden string, "" here
        command().printLines("", new String[]{""});

        assertEquals(2, seen.size());
        assertEquals(lines, chat.size());
        assertEquals(Boolean.FALSE, BaritoneAPI.getSettings().chatControl.value);
    }

    @Test
    public void runAsTheDispatcherDoes_noWordsAtAllIsReportedAsAnError() throws Exception {
        InGame.join();
        List<ChatLine> chat = InGame.mc().field_71456_v.func_146158_b().printedLines();
        int lines = chat.size();

        command().printLines("", new String[0]);

        assertEquals(lines + 1, chat.size());
        assertTrue(chat.get(0).func_151461_a().func_150260_c().contains("ArrayIndexOutOfBoundsException"));
        assertEquals(Boolean.FALSE, BaritoneAPI.getSettings().chatControl.value);
    }

    private static ChatControlCommand command() {
        for (ChatReporter command : Registry.Separators.commands) {
            if (command instanceof ChatControlCommand) return (ChatControlCommand) command;
        }
        throw new AssertionError("not registered");
    }
}

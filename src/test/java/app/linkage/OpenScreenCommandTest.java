package app.linkage;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.awt.event.KeyEvent;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;

import launcher.GameRunner;
import net.minecraft.client.gui.GuiChat;
import testing.InGame;

/** A typed line reaches the first registered command (every command's name is "", hidden), so this
 *  command is run as the dispatcher runs it, from the open chat, which closes once the line is sent. */
@RunWith(GameRunner.class)
public class OpenScreenCommandTest {
    @After
    public void leave() {
        Registry.instance.getModule(ChatFilter.class).blockedWords.remove("q");
        EventBus.unregisterAll(command());
        InGame.mc().func_147108_a(null);
        InGame.leave();
    }

    @Test
    public void runAsTheDispatcherDoes_theNextTickOpensTheEditorOfTheChatFiltersWords() throws Exception {
        InGame.join();
        InGame.mc().func_147108_a(new GuiChat());

        command().printLines("", new String[0]);
        // the chat closes as it does after sending a line
        InGame.mc().func_147108_a(null);
        InGame.tick();

        assertTrue(InGame.mc().field_71462_r instanceof FilterScreen);
        // the word typed in the editor lands in the chat filter's own list
        InGame.pressKey(KeyEvent.VK_Q);
        InGame.tick();
        InGame.pressKey(KeyEvent.VK_ENTER);
        InGame.tick();
        assertTrue(Registry.instance.getModule(ChatFilter.class).blockedWords.contains("q"));

        // it stopped listening: a closed screen stays closed
        InGame.mc().func_147108_a(null);
        InGame.tick();
        assertNull(InGame.mc().field_71462_r);
    }

    private static OpenScreenCommand command() {
        for (ChatReporter command : Registry.Separators.commands) {
            if (command instanceof OpenScreenCommand) return (OpenScreenCommand) command;
        }
        throw new AssertionError("not registered");
    }
}

package app.linkage;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;

import launcher.GameRunner;
import testing.InGame;

/** A typed line reaches the first registered command (every command's name is "", hidden), so this
 *  command is run as the dispatcher runs it. */
@RunWith(GameRunner.class)
public class ScreenHandlerTest {
    @After
    public void leave() {
        EventBus.unregisterAll(command());
        InGame.mc().func_147108_a(null);
        InGame.leave();
    }

    @Test
    public void runAsTheDispatcherDoes_theNextTickOpensTheClickGuiOnce() throws Exception {
        InGame.join();

        command().printLines("", new String[0]);
        assertNull(InGame.mc().field_71462_r);
        InGame.tick();
        assertTrue(InGame.mc().field_71462_r instanceof NodeBinder);

        // it stopped listening: a closed screen stays closed
        InGame.mc().func_147108_a(null);
        InGame.tick();
        assertNull(InGame.mc().field_71462_r);
    }

    private static ScreenHandler command() {
        for (ChatReporter command : Registry.Separators.commands) {
            if (command instanceof ScreenHandler) return (ScreenHandler) command;
        }
        throw new AssertionError("not registered");
    }
}

package app.linkage;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;

import launcher.GameRunner;
import testing.InGame;

@RunWith(GameRunner.class)
public class TickHookTest {
    private final TickHook module = Registry.instance.getModule(TickHook.class);

    @After
    public void leave() {
        if (module.isActive()) module.reset();
        InGame.leave();
    }

    /** It has no job of its own: switching it on and off only runs its enable and disable hooks. */
    @Test
    public void itSwitchesOnAndOffThroughTheRegistryWhileTheGameTicks() throws Exception {
        InGame.join();

        module.reset();
        InGame.tick();
        assertTrue(module.isActive());

        module.reset();
        InGame.tick();
        assertFalse(module.isActive());
    }
}

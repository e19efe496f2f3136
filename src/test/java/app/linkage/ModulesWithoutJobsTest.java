/*
 * Switches six modules that do nothing of their own on and then off through reset in a joined
 * world, and checks that their state holds across a game tick each way. The after hook switches
 * off any module left on, so a failed assertion does not leave them active for later tests.
 */
package app.linkage;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;

import launcher.GameRunner;
import testing.InGame;

@RunWith(GameRunner.class)
public class ModulesWithoutJobsTest {
    private final PanelState[] modules = {Registry.instance.getModule(OverlayPanel.class), Registry.instance.getModule(StatusHud.class),
            Registry.instance.getModule(DefaultModule.class), Registry.instance.getModule(DefaultModule2.class),
            Registry.instance.getModule(ConfigModule.class), Registry.instance.getModule(SettingsPanel.class)};

    @After
    public void leave() {
        for (PanelState module : modules) {
            if (module.isActive()) module.reset();
        }
        InGame.leave();
    }

    /** They have no job of their own (nothing reads their settings): switching them on and off only runs their hooks. */
    @Test
    public void theySwitchOnAndOffThroughTheRegistryWhileTheGameTicks() throws Exception {
        InGame.join();

        // reset flips each module, so from off this first pass turns all of them on and the second
        // pass turns them off.
        for (PanelState module : modules) module.reset();
        InGame.tick();
        for (PanelState module : modules) assertTrue(module.isActive());

        for (PanelState module : modules) module.reset();
        InGame.tick();
        for (PanelState module : modules) assertFalse(module.isActive());
    }
}

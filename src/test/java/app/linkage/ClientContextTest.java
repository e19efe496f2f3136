/*
 * Checks that a module's state survives a save and a load of the settings. The module gets index
 * 42 and is switched on, which saves it; its state is then changed in memory, and loading the
 * settings brings back both the active state and the index. The finally block switches the module
 * off, clears the index and saves again, so the file no longer holds the test's values.
 */
package app.linkage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;

import launcher.GameRunner;

@RunWith(GameRunner.class)
public class ClientContextTest {
    @Test
    public void aToggleSavesTheModuleStatesAndLoadingBringsThemBack() {
        PlayerYawModule module = Registry.instance.getModule(PlayerYawModule.class);
        module.setIndex(42);
        module.reset();
        try {
            module.applyActive(false);
            module.setIndex(0);
            MinecraftRef.getInstance().loadSettings();
            assertTrue(module.isActive());
            assertEquals(42, module.getIndex());
        } finally {
            module.reset();
            module.setIndex(0);
            MinecraftRef.getInstance().saveSettings();
        }
        assertFalse(module.isActive());
    }
}

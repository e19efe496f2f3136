/*
 * Checks, with the game running, that the inventory screen's background is drawn at the module's
 * alpha only while the module is on and its inventory toggle is set, and that blending and colour
 * are put back afterwards. The @Before method switches the module off if a previous test left it
 * on. The @After method restores both settings, switches the module off, closes the open screen
 * and leaves the world.
 */
package client.hooks;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.lwjgl.opengl.GL11;

import app.linkage.ModuleSettings;
import app.linkage.Registry;
import launcher.GameRunner;
import net.minecraft.client.gui.inventory.GuiInventory;
import testing.InGame;
import testing.Screen;

@RunWith(GameRunner.class)
public class InventoryScreenMixinTest {
    /**
     * Taken from Registry.instance rather than made here, which is why leave has to put its
     * settings and state back after each test.
     */
    private final ModuleSettings module = Registry.instance.getModule(ModuleSettings.class);

    /** Starts with the module off, whatever ran before. */
    @Before
    public void off() {
        // reset() flips the module's state, as the test's own call to switch it on shows, so it is
        // only called while active; calling it unconditionally would turn an off module on.
        if (module.isActive()) module.reset();
    }

    @After
    public void leave() {
        module.inventory.setValue(false);
        module.alpha.setValue(0.5);
        if (module.isActive()) module.reset();
        InGame.mc().func_147108_a(null);
        InGame.leave();
    }

    @Test
    public void whileOnWithItsInventoryToggleTheInventoryScreenIsDrawnAtItsAlpha() throws Exception {
        InGame.join();
        // A one-element array lets the anonymous subclass store the colour it saw in a captured
        // variable; it stays null if the background is never drawn, which fails the later
        // assertion.
        float[][] background = new float[1][];
        InGame.mc().func_147108_a(new GuiInventory(InGame.mc().field_71439_g) {
            @Override
            protected void func_146976_a(float partialTicks, int mouseX, int mouseY) {
                super.func_146976_a(partialTicks, mouseX, mouseY);
                // Read right after the base background draw, while the colour set for it is still
                // current.
                background[0] = Screen.currentColor();
            }
        });
        module.alpha.setValue(0.25);

        Screen.drawFrame();
        // The module is still off, so the frame ends with opaque white.
        assertArrayEquals(new float[] {1.0F, 1.0F, 1.0F, 1.0F}, Screen.currentColor(), 0.01F);

        module.reset();
        // The module is on but its inventory toggle is still false, so nothing changes yet.
        Screen.drawFrame();
        assertArrayEquals(new float[] {1.0F, 1.0F, 1.0F, 1.0F}, Screen.currentColor(), 0.01F);

        module.inventory.setValue(true);
        Screen.drawFrame();
        // the screen's colour calls keep their red, green and blue and take the setting's alpha; after it, blending is
        // off and the colour opaque white again
        assertArrayEquals(new float[] {1.0F, 1.0F, 1.0F, 0.25F}, background[0], 0.01F);
        assertArrayEquals(new float[] {1.0F, 1.0F, 1.0F, 1.0F}, Screen.currentColor(), 0.01F);
        assertFalse(GL11.glIsEnabled(GL11.GL_BLEND));
    }
}

package client.hooks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

import app.linkage.EntryRegistry;
import app.linkage.Registry;
import launcher.GameRunner;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiOverlayDebug;
import net.minecraft.client.gui.ScaledResolution;
import testing.DrawnText;
import testing.InGame;

@RunWith(GameRunner.class)
public class GuiOverlayDebugMixinTest {
    private final EntryRegistry module = Registry.instance.getModule(EntryRegistry.class);
    private DrawnText text;

    /** Starts with the module off, whatever ran before. */
    @Before
    public void off() {
        if (module.isActive()) module.reset();
    }

    @After
    public void leave() {
        for (EntryRegistry.EntryRecord entry : EntryRegistry.functions) entry.graph = true;
        if (text != null) text.uninstall();
        if (module.isActive()) module.reset();
        InGame.leave();
    }

    @Test
    public void whileOnTheEntriesNotShownGiveTheirLabelHiddenStringsEmptyHereInPlaceOfTheirValues() throws Exception {
        InGame.join();
        text = DrawnText.install();
        // the game's version (entry 1) and the biome (entry 19) are not to be shown
        EntryRegistry.functions.get(1).graph = false;
        EntryRegistry.functions.get(19).graph = false;

        drawDebugScreen();
        // the line's own text is made of hidden strings, "" here, around the version, the brand and the version type
        assertEquals("1.12.2fml,forgerelease", text.lines.get(0).text);
        assertTrue(text.texts().contains("Plains"));

        module.reset();
        text.lines.clear();
        drawDebugScreen();
        assertEquals("fml,forgerelease", text.lines.get(0).text);
        assertFalse(text.texts().contains("Plains"));
    }

    @Test
    public void whileOnEveryEntryShownKeepsItsValue() throws Exception {
        InGame.join();
        text = DrawnText.install();
        module.reset();

        drawDebugScreen();

        assertEquals("1.12.2fml,forgerelease", text.lines.get(0).text);
        assertTrue(text.texts().contains("Plains"));
    }

    /** The F3 screen's left column, drawn as the HUD draws it, with the font renderer in place now. */
    private static void drawDebugScreen() {
        Minecraft mc = InGame.mc();
        // the screen reads the camera's entity: the player's, once the game has loaded the world
        mc.func_175607_a(mc.field_71439_g);
        new GuiOverlayDebug(mc).func_175237_a(new ScaledResolution(mc));
    }
}

/*
 * Checks how ColorLabel turns its components into a colour and how a module's colour is looked up.
 * A component above 255, such as 300, gives white, a negative one such as -1 gives black, and
 * in-range values give exactly that colour. A label built with the extra true flag gives something
 * other than its components. A module's resolveCount equals the RGB of ModuleSettings' combat
 * colour, and ModuleSettings itself gives -1.
 */
package app.linkage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import java.awt.Color;

import org.junit.Test;
import org.junit.runner.RunWith;

import launcher.GameRunner;

@RunWith(GameRunner.class)
public class ColorLabelTest {
    @Test
    public void outOfRangeComponentsFallBackToWhiteOrBlackAndARainbowLabelIgnoresThem() {
        assertEquals(Color.WHITE, new ColorLabel("", "", 300, 0, 0, "").toColor());
        assertEquals(Color.BLACK, new ColorLabel("", "", 10, -1, 0, "").toColor());
        assertEquals(new Color(1, 2, 3), new ColorLabel("", "", 1, 2, 3, "").toColor());
        assertNotEquals(new Color(1, 2, 3), new ColorLabel("", "", true, 1, 2, 3, "").toColor());
    }

    @Test
    public void aModulesColourIsItsCategorysColourFromModuleSettings() {
        ModuleSettings settings = Registry.instance.getModule(ModuleSettings.class);
        assertEquals(settings.combatColor.toColor().getRGB(), Registry.instance.getModule(AntiKnockbackModule.class).resolveCount());
        // -1 is the packed value 0xFFFFFFFF, which is what getRGB returns for opaque white.
        assertEquals(-1, Registry.instance.getModule(ModuleSettings.class).resolveCount());
    }
}

/*
 * Checks that SlipperinessModifier switches on and off with reset: the first call sets the
 * slipperiness of the three ice blocks to 0.4, the second puts back 0.98.
 */
package app.linkage;

import static org.junit.Assert.assertEquals;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;

import launcher.GameRunner;
import net.minecraft.init.Blocks;
import testing.InGame;

@RunWith(GameRunner.class)
public class SlipperinessModifierTest {
    private final SlipperinessModifier module = Registry.instance.getModule(SlipperinessModifier.class);

    @After
    public void leave() {
        // reset toggles, so it is called only while active; an unconditional call would switch the
        // module on and leave the ice at 0.4 for later tests.
        if (module.isActive()) module.reset();
        InGame.leave();
    }

    @Test
    public void whileOnIceOfEveryKindIsNoSlipperierThanPlainGroundAndOffItSlidesAgain() throws Exception {
        InGame.join();

        module.reset();
        assertEquals(0.4F, Blocks.field_150432_aD.field_149765_K, 0);
        assertEquals(0.4F, Blocks.field_150403_cj.field_149765_K, 0);
        assertEquals(0.4F, Blocks.field_185778_de.field_149765_K, 0);

        // A second reset switches it off, and each of the three blocks gets 0.98 back.
        module.reset();
        assertEquals(0.98F, Blocks.field_150432_aD.field_149765_K, 0);
        assertEquals(0.98F, Blocks.field_150403_cj.field_149765_K, 0);
        assertEquals(0.98F, Blocks.field_185778_de.field_149765_K, 0);
    }
}

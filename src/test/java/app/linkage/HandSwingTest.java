/*
 * Shows that HandSwing.swingHand() swings the off hand while the module is on and the main hand
 * once reset() has toggled it off. leave() switches the module off if a test left it on.
 */
package app.linkage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;

import launcher.GameRunner;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.util.EnumHand;
import testing.InGame;

@RunWith(GameRunner.class)
public class HandSwingTest {
    @After
    public void leave() {
        HandSwing module = Registry.instance.getModule(HandSwing.class);
        if (module.isActive()) module.reset();
        InGame.leave();
    }

    @Test
    public void whileOnTheSwingIsWithTheOffHandOtherwiseWithTheMainHand() throws Exception {
        InGame.join();
        EntityPlayerSP player = InGame.mc().field_71439_g;
        HandSwing module = Registry.instance.getModule(HandSwing.class);

        module.reset();
        // A swing sets the player's swing flag and records which hand swung.
        HandSwing.swingHand();
        assertTrue(player.field_82175_bq);
        assertEquals(EnumHand.OFF_HAND, player.field_184622_au);

        module.reset();
        HandSwing.swingHand();
        assertEquals(EnumHand.MAIN_HAND, player.field_184622_au);
        // getHand() also reports the main hand once the module is off.
        assertEquals(EnumHand.MAIN_HAND, HandSwing.getHand());
    }
}

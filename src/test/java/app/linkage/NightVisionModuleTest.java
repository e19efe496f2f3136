/*
 * Checks what NightVisionModule changes while it is on and after it is switched off: the gamma
 * option, a night vision effect on the player, and the module's label. Before each test the world
 * is joined and the module switched off. Afterwards gamma is set back to 1, so a failing test does
 * not leave the option changed for later tests.
 */
package app.linkage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

import launcher.GameRunner;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.init.MobEffects;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.text.TextFormatting;
import testing.InGame;

@RunWith(GameRunner.class)
public class NightVisionModuleTest {
    private final NightVisionModule module = Registry.instance.getModule(NightVisionModule.class);

    @Before
    public void off() {
        InGame.join();
        if (this.module.isActive()) this.module.reset();
    }

    @After
    public void leave() {
        if (this.module.isActive()) this.module.reset();
        // field_74333_Y is the gamma option, restored to 1 here because the module raises it.
        InGame.mc().field_71474_y.field_74333_Y = 1.0F;
        InGame.leave();
    }

    @Test
    public void eachTickWhileOnBothHiddenModesRunTheGammaGoesUpAndNightVisionIsKeptOn() throws Exception {
        InGame.join();
        EntityPlayerSP player = InGame.mc().field_71439_g;
        this.module.reset();
        InGame.tick();

        // the two mode names are hidden strings ("" here), so the mode setting ("") matches both
        assertEquals(1000.0F, InGame.mc().field_71474_y.field_74333_Y, 0.0F);
        PotionEffect effect = player.func_70660_b(MobEffects.field_76439_r);
        assertNotNull(effect);
        // Accepting 499 or 500 lets the check pass whether or not a tick has already counted the
        // duration down.
        assertTrue(effect.func_76459_b() >= 499 && effect.func_76459_b() <= 500);
        assertTrue(effect.func_100011_g());
        // the label: a hidden name ("") then a hidden suffix in dark grey
        assertEquals("" + TextFormatting.DARK_GRAY, this.module.getLabel());
    }

    @Test
    public void switchedOffTheGammaIsBackToNormalAndNightVisionIsTakenOff() throws Exception {
        InGame.join();
        EntityPlayerSP player = InGame.mc().field_71439_g;
        this.module.reset();
        InGame.tick();
        // Switched off right after one tick on, so the checks below see the effect of switching
        // off alone.
        this.module.reset();

        // Switching off restores gamma to 1 and removes the effect at once, without waiting for a
        // tick.
        assertEquals(1.0F, InGame.mc().field_71474_y.field_74333_Y, 0.0F);
        assertNull(player.func_70660_b(MobEffects.field_76439_r));

        // A further tick must not bring either back.
        InGame.tick();
        assertEquals(1.0F, InGame.mc().field_71474_y.field_74333_Y, 0.0F);
        assertNull(player.func_70660_b(MobEffects.field_76439_r));
    }
}

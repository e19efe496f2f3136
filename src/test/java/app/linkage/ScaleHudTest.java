/*
 * Checks that the module, while on, sets the timer speed to its value of 2, shows that value in
 * its label and slows the attack cooldown. Switching it off puts the speed back to 1, and hits
 * land at full strength again.
 */
package app.linkage;

import static org.junit.Assert.assertEquals;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;

import launcher.GameRunner;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.monster.EntityEnderman;
import net.minecraft.util.text.TextFormatting;
import testing.InGame;

@RunWith(GameRunner.class)
public class ScaleHudTest {
    @After
    public void leave() {
        ScaleHud module = Registry.instance.getModule(ScaleHud.class);
        if (module.isActive()) module.reset();
        InGame.leave();
    }

    @Test
    public void whileOnItsValueStretchesTheAttackCooldownAndShowsInTheLabelUntilSwitchedOff() throws Exception {
        InGame.join();
        Minecraft mc = InGame.mc();
        ScaleHud module = Registry.instance.getModule(ScaleHud.class);
        module.reset();
        // Five ticks let the cooldown build before the hit.
        for (int i = 0; i < 5; i++) InGame.tick();

        // the module's name is a hidden string, "" here
        assertEquals("" + TextFormatting.DARK_GRAY + "2", module.getLabel());
        assertEquals(2F, Registry.timerSpeed, 0);
        // 5 ticks into a cooldown of 5 * 2 + 2 ticks: a hit at (5.5 / 12)^2 strength
        EntityEnderman target = spawnTarget(mc);
        mc.field_71442_b.func_78764_a(mc.field_71439_g, target);
        // Damage is measured as max health minus health: 1 x (0.2 + (5.5 / 12)^2 x 0.8) =
        // 0.368056.
        assertEquals(0.368056F, target.func_110138_aP() - target.func_110143_aJ(), 1e-4F);

        module.reset();
        assertEquals(1F, Registry.timerSpeed, 0);
        for (int i = 0; i < 5; i++) InGame.tick();
        EntityEnderman second = spawnTarget(mc);
        mc.field_71442_b.func_78764_a(mc.field_71439_g, second);
        // After five ticks at speed 1 the hit is at full strength and takes the whole 1.
        assertEquals(1F, second.func_110138_aP() - second.func_110143_aJ(), 1e-4F);
    }

    /**
     * Places a fresh enderman at (1.5, 64, 0.5) in the client world, so each hit starts against
     * full health.
     */
    static EntityEnderman spawnTarget(Minecraft mc) {
        EntityEnderman target = new EntityEnderman(mc.field_71441_e);
        target.func_70107_b(1.5, 64.0, 0.5);
        mc.field_71441_e.func_72838_d(target);
        return target;
    }
}

/*
 * Checks the plain flight module in a live world, first with a hovering player and then with a
 * ridden boat. reset() toggles the module, so each test calls it once to switch it on. leave()
 * calls it again only when the module is still active, so flight is never left running for the
 * next test.
 */
package app.linkage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;

import launcher.GameRunner;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.entity.MoverType;
import net.minecraft.entity.item.EntityBoat;
import net.minecraft.util.math.AxisAlignedBB;
import testing.InGame;

@RunWith(GameRunner.class)
public class FlightModuleTest {
    private final FlightModule module = Registry.instance.getModule(FlightModule.class);

    @After
    public void leave() {
        if (module.isActive()) module.reset();
        InGame.leave();
    }

    @Test
    public void whileOnThePlayerHangsInTheAirWithoutClippingAndFallsAgainOnceOff() throws Exception {
        InGame.join();
        EntityPlayerSP player = InGame.mc().field_71439_g;
        player.func_70107_b(0.5, 70.0, 0.5);
        // Vanilla flying is switched on first so the test can show that the module clears it.
        player.field_71075_bZ.field_75100_b = true;

        module.reset();
        for (int i = 0; i < 3; i++) InGame.tick();

        // After three ticks at 70.0 with no drop, the module holds the height, turns noclip on and
        // keeps the player off the ground.
        assertEquals(70.0, player.field_70163_u, 1e-9);
        assertTrue(player.field_70145_X);
        assertFalse(player.field_70122_E);
        assertFalse(player.field_71075_bZ.field_75100_b);

        module.reset();
        assertFalse(player.field_70145_X);
        for (int i = 0; i < 3; i++) InGame.tick();
        assertTrue(player.field_70163_u < 70.0);
    }

    @Test
    public void ridingABoatTheBoatsBoxMovesByTenTimesTheHorizontalMotion() throws Exception {
        InGame.join();
        EntityPlayerSP player = InGame.mc().field_71439_g;
        EntityBoat boat = new EntityBoat(InGame.mc().field_71441_e);
        boat.func_70107_b(0.5, 64.0, 0.5);
        InGame.mc().field_71441_e.func_72838_d(boat);
        player.func_184220_m(boat);
        AxisAlignedBB before = boat.func_174813_aQ();

        module.reset();
        // Moving the rider by 0.05 on x and -0.02 on z shifts the boat's box by ten times that:
        // +0.5 on x and -0.2 on z.
        player.func_70091_d(MoverType.SELF, 0.05, 0.0, -0.02);

        AxisAlignedBB after = boat.func_174813_aQ();
        assertEquals(before.field_72340_a + 0.5, after.field_72340_a, 1e-9);
        assertEquals(before.field_72339_c - 0.2, after.field_72339_c, 1e-9);
    }
}

/*
 * Checks that MotionClamp, while on, keeps a player walking east on the ground from stepping off
 * the stone floor, passes motion away from the edge through unchanged, and lets the player walk
 * off and fall once it is off. Each test places the player with standNearTheEdge, toggles the
 * module with reset and drives movement through walk.
 */
package app.linkage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;

import launcher.GameRunner;
import net.minecraft.client.entity.EntityPlayerSP;
import testing.InGame;

@RunWith(GameRunner.class)
public class MotionClampTest {
    private final MotionClamp module = Registry.instance.getModule(MotionClamp.class);

    @After
    public void leave() {
        if (module.isActive()) module.reset();
        InGame.leave();
    }

    /** Joins on the stone floor (blocks x -3..3) near its east edge, standing on it. */
    private static EntityPlayerSP standNearTheEdge() throws Exception {
        InGame.join();
        EntityPlayerSP player = InGame.mc().field_71439_g;
        player.func_70107_b(3.5, 64.0, 0.5);
        // Two ticks let the game settle the player on the floor and set the on-ground flag before
        // it is asserted.
        InGame.tick();
        InGame.tick();
        assertTrue(player.field_70122_E);
        return player;
    }

    private static void walk(EntityPlayerSP player, double motionX, int ticks) throws Exception {
        for (int i = 0; i < ticks; i++) {
            // Motion is set again before each tick because the game's movement update scales it
            // down each tick.
            player.field_70159_w = motionX;
            InGame.tick();
        }
    }

    @Test
    public void whileOnThePlayerStopsAtTheEdgeInsteadOfWalkingOff() throws Exception {
        EntityPlayerSP player = standNearTheEdge();
        module.reset();

        walk(player, 0.3, 6);

        // the box still reaches over the last stone block (x 3 to 4)
        assertTrue(player.func_174813_aQ().field_72340_a <= 4.0 + 1e-9);
        assertEquals(64.0, player.field_70163_u, 1e-9);
        assertTrue(player.field_70122_E);
    }

    @Test
    public void walkingAwayFromTheEdgeKeepsTheWholeMotionAndOffTheEdgeIsOpen() throws Exception {
        EntityPlayerSP player = standNearTheEdge();
        module.reset();
        walk(player, -0.3, 1);
        // 3.5 − 0.3 = 3.2: the full motion is applied in one tick when heading away from the edge.
        assertEquals(3.2, player.field_70165_t, 1e-9);

        // This second reset switches the module off, so eight eastward ticks carry the box past x
        // 4 and the player drops below 64.
        module.reset();
        walk(player, 0.3, 8);
        assertTrue(player.func_174813_aQ().field_72340_a > 4.0);
        assertTrue(player.field_70163_u < 64.0);
    }
}

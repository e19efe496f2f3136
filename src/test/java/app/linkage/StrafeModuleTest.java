/*
 * Checks that StrafeModule drives the ridden entity's motion straight from the movement input.
 * rideABoat joins a world and mounts a fresh boat; input writes forward and strafe into the
 * player's movement input and ticks once, so the module reads them on that tick. The first test
 * traces the resulting x and z motion for four inputs; the second checks that with toggleState
 * off, or with no mount, motion is left as it was. leave resets the module and both settings, so
 * each test starts with both groups on.
 */
package app.linkage;

import static org.junit.Assert.assertEquals;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;

import launcher.GameRunner;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.entity.item.EntityBoat;
import net.minecraft.util.MovementInput;
import testing.InGame;

@RunWith(GameRunner.class)
public class StrafeModuleTest {
    private final StrafeModule module = Registry.instance.getModule(StrafeModule.class);

    @After
    public void leave() {
        if (module.isActive()) module.reset();
        module.toggleState.setValue(true);
        module.sprintState.setValue(true);
        InGame.leave();
    }

    private static EntityBoat rideABoat() throws Exception {
        InGame.join();
        EntityBoat boat = new EntityBoat(InGame.mc().field_71441_e);
        boat.func_70107_b(0.5, 64.0, 0.5);
        InGame.mc().field_71441_e.func_72838_d(boat);
        InGame.mc().field_71439_g.func_184220_m(boat);
        return boat;
    }

    private static void input(float forward, float strafe) throws Exception {
        MovementInput input = InGame.mc().field_71439_g.field_71158_b;
        input.field_192832_b = forward;
        input.field_78902_a = strafe;
        InGame.tick();
    }

    @Test
    public void theMountGoesWhereTheInputPointsAtTheRangeSpeedAndStopsWithoutInput() throws Exception {
        EntityBoat boat = rideABoat();
        // Yaw 0 faces +z, which fixes the signs below: forward maps to +z and left strafe to +x.
        InGame.mc().field_71439_g.field_70177_z = 0.0F;
        // the horse-jump group is a job of its own (the rider's jump power), left out here
        module.sprintState.setValue(false);
        module.reset();

        // facing south (+z): forward is +z, left is +x
        input(1.0F, 0.0F);
        assertEquals(0.0, boat.field_70159_w, 1e-9);
        // Full forward input alone gives a speed of 2 along z, with nothing along x.
        assertEquals(2.0, boat.field_70179_y, 1e-9);
        input(0.0F, 1.0F);
        assertEquals(2.0, boat.field_70159_w, 1e-9);
        assertEquals(0.0, boat.field_70179_y, 1e-9);
        input(1.0F, -1.0F);
        // Forward plus right strafe is scaled to the same speed 2: each axis gets sqrt(2), since
        // sqrt(2)^2 + sqrt(2)^2 = 4, with x negative because right is -x.
        assertEquals(-Math.sqrt(2.0), boat.field_70159_w, 1e-9);
        assertEquals(Math.sqrt(2.0), boat.field_70179_y, 1e-9);
        input(0.0F, 0.0F);
        // No input stops the boat exactly, with zero tolerance, not just slows it.
        assertEquals(0.0, boat.field_70159_w, 0);
        assertEquals(0.0, boat.field_70179_y, 0);
    }

    @Test
    public void withItsGroupOffOrNoMountTheMotionIsLeftAlone() throws Exception {
        EntityBoat boat = rideABoat();
        module.sprintState.setValue(false);
        module.toggleState.setValue(false);
        module.reset();
        // With the group off the 0.3 set here must survive the tick unchanged.
        boat.field_70159_w = 0.3;
        input(1.0F, 0.0F);
        assertEquals(0.3, boat.field_70159_w, 0);

        module.toggleState.setValue(true);
        // Rejoining leaves the player unmounted, so with the group back on there is no mount to
        // drive and the player's own z motion stays 0.
        InGame.leave();
        InGame.join();
        EntityPlayerSP player = InGame.mc().field_71439_g;
        player.field_70159_w = 0.0;
        player.field_70179_y = 0.0;
        input(1.0F, 0.0F);
        assertEquals(0.3, boat.field_70159_w, 0);
        assertEquals(0.0, player.field_70179_y, 0);
    }
}

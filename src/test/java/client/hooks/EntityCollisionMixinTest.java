/*
 * Checks that the ConfigScreen2 module lets the crosshair pick an entity whose box sits just
 * beside the line of sight, by widening the border the pick tests, and that a border smaller than
 * the gap still misses. Each test places an enderman with besideTheCrosshair, runs the renderer's
 * pick again through func_78473_a and reads the hit result off Minecraft.
 */
package client.hooks;

import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;

import app.linkage.ConfigScreen2;
import app.linkage.Registry;
import launcher.GameRunner;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.monster.EntityEnderman;
import net.minecraft.util.math.RayTraceResult;
import testing.InGame;

@RunWith(GameRunner.class)
public class EntityCollisionMixinTest {
    private final ConfigScreen2 module = Registry.instance.getModule(ConfigScreen2.class);

    @After
    public void leave() {
        // The slider goes back to 0.2 before the module is switched off, so a value a test set
        // never reaches the next test.
        module.slider.setValue(0.2);
        // reset switches an active module off; calling it on an inactive one would switch it on
        // instead.
        if (module.isActive()) module.reset();
        InGame.leave();
    }

    @Test
    public void whileOnAnEntityJustBesideTheCrosshairIsAimedAtThroughItsWiderBorder() throws Exception {
        EntityEnderman enderman = besideTheCrosshair();
        Minecraft mc = InGame.mc();
        mc.field_71460_t.func_78473_a(1.0F);
        // With the module off, the 0.1 gap keeps the pick off the enderman; typeOf also lets a
        // null result count as a miss.
        assertNotEquals(RayTraceResult.Type.ENTITY, typeOf(mc.field_71476_x));

        module.reset();
        mc.field_71460_t.func_78473_a(1.0F);

        // Both the hit result's entity and the pointed-entity field must be the enderman, not just
        // the hit type.
        assertSame(enderman, mc.field_71476_x.field_72308_g);
        assertSame(enderman, mc.field_147125_j);
    }

    @Test
    public void aBorderNarrowerThanTheGapStillMisses() throws Exception {
        besideTheCrosshair();
        Minecraft mc = InGame.mc();
        module.reset();
        // 0.05 is under the 0.1 gap, so even with the module on the widened box still falls short
        // of the line of sight.
        module.slider.setValue(0.05);

        mc.field_71460_t.func_78473_a(1.0F);

        assertNotEquals(RayTraceResult.Type.ENTITY, typeOf(mc.field_71476_x));
    }

    /** An enderman three blocks ahead whose box ends 0.1 beside the player's line of sight. */
    private static EntityEnderman besideTheCrosshair() {
        InGame.join();
        Minecraft mc = InGame.mc();
        // Yaw 0 and pitch 0 face level along +z, the axis the enderman is placed on.
        mc.field_71439_g.field_70177_z = 0.0F;
        mc.field_71439_g.field_70125_A = 0.0F;
        // the crosshair is the camera's, the player's once the game has loaded the world
        mc.func_175607_a(mc.field_71439_g);
        EntityEnderman enderman = new EntityEnderman(mc.field_71441_e);
        // The centre sits half a width past 0.6, so the box's near edge lies at x = 0.6, with its
        // centre 3.5 along z.
        enderman.func_70107_b(0.6 + enderman.field_70130_N / 2.0, 64.0, 3.5);
        mc.field_71441_e.func_72838_d(enderman);
        return enderman;
    }

    private static RayTraceResult.Type typeOf(RayTraceResult result) {
        return result == null ? null : result.field_72313_a;
    }
}

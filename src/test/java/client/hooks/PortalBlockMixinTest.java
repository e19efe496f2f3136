package client.hooks;

import static org.junit.Assert.assertEquals;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;

import app.linkage.Registry;
import app.linkage.TeleportConfirmBlocker;
import launcher.GameRunner;
import net.minecraft.client.Minecraft;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import testing.InGame;

@RunWith(GameRunner.class)
public class PortalBlockMixinTest {
    private final TeleportConfirmBlocker module = Registry.instance.getModule(TeleportConfirmBlocker.class);

    @After
    public void leave() {
        module.stopSetting.setValue(true);
        if (module.isActive()) module.reset();
        InGame.leave();
    }

    @Test
    public void theCrosshairGoesThroughAPortalWhileStopPortalsIsOn() throws Exception {
        Minecraft mc = lookingThroughAPortal();
        mc.field_71460_t.func_78473_a(1.0F);
        assertEquals(new BlockPos(0, 65, 2), mc.field_71476_x.func_178782_a());

        module.reset();
        mc.field_71460_t.func_78473_a(1.0F);

        assertEquals(new BlockPos(0, 65, 4), mc.field_71476_x.func_178782_a());
    }

    @Test
    public void withStopPortalsOffThePortalStaysInTheWay() throws Exception {
        Minecraft mc = lookingThroughAPortal();
        module.reset();
        module.stopSetting.setValue(false);

        mc.field_71460_t.func_78473_a(1.0F);

        assertEquals(new BlockPos(0, 65, 2), mc.field_71476_x.func_178782_a());
    }

    /** The player looks along +z at eye height through a portal block two blocks ahead onto stone four blocks ahead. */
    private static Minecraft lookingThroughAPortal() {
        InGame.join();
        Minecraft mc = InGame.mc();
        World world = mc.field_71441_e;
        world.func_175656_a(new BlockPos(0, 65, 2), Blocks.field_150427_aO.func_176223_P());
        world.func_175656_a(new BlockPos(0, 65, 4), Blocks.field_150348_b.func_176223_P());
        mc.field_71439_g.field_70177_z = 0.0F;
        mc.field_71439_g.field_70125_A = 0.0F;
        // the crosshair is the camera's, the player's once the game has loaded the world
        mc.func_175607_a(mc.field_71439_g);
        return mc;
    }
}

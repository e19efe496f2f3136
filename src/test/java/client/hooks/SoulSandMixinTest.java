package client.hooks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;

import app.linkage.Registry;
import app.linkage.ShieldBlockModule;
import launcher.GameRunner;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import testing.InGame;

@RunWith(GameRunner.class)
public class SoulSandMixinTest {
    private final ShieldBlockModule module = Registry.instance.getModule(ShieldBlockModule.class);

    @After
    public void leave() {
        if (module.isActive()) module.reset();
        InGame.leave();
    }

    /** The x motion left after one tick of walking at 0.1 on a floor of soul sand. */
    private static double walkOnSoulSand() throws Exception {
        InGame.join();
        for (int x = -3; x <= 3; x++) {
            for (int z = -3; z <= 3; z++) {
                InGame.mc().field_71441_e.func_175656_a(new BlockPos(x, 63, z), Blocks.field_150425_aM.func_176223_P());
            }
        }
        EntityPlayerSP player = InGame.mc().field_71439_g;
        for (int i = 0; i < 10 && !player.field_70122_E; i++) InGame.tick();
        assertTrue(player.field_70122_E);
        assertEquals(63.875, player.field_70163_u, 1e-9);
        player.field_70159_w = 0.1;
        InGame.tick();
        return player.field_70159_w;
    }

    @Test
    public void soulSandSlowsThePlayerUnlessTheModuleIsOn() throws Exception {
        assertEquals(0.1 * 0.4 * 0.91, walkOnSoulSand(), 1e-9);
        InGame.leave();

        module.reset();
        assertEquals(0.1 * 0.91, walkOnSoulSand(), 1e-9);
    }
}

package client.hooks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;

import app.linkage.FlightModule;
import app.linkage.LiquidWalkModule;
import app.linkage.PanelState;
import app.linkage.Registry;
import launcher.GameRunner;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import testing.InGame;

@RunWith(GameRunner.class)
public class BlockRenderMixinTest {
    @After
    public void leave() {
        for (Class<? extends PanelState> type : java.util.Arrays.asList(FlightModule.class, LiquidWalkModule.class)) {
            PanelState module = Registry.instance.getModule(type);
            if (module.isActive()) module.reset();
        }
        InGame.leave();
    }

    @Test
    public void whileFlyingNoBlockIsAFullCubeSoAHeadInStoneIsNotHurt() throws Exception {
        InGame.join();
        EntityPlayerSP player = InGame.mc().field_71439_g;
        InGame.mc().field_71441_e.func_175656_a(new BlockPos(0, 65, 0), Blocks.field_150348_b.func_176223_P());
        Registry.instance.getModule(FlightModule.class).reset();
        InGame.tick();
        assertEquals(20.0F, player.func_110143_aJ(), 0.0F);

        Registry.instance.getModule(FlightModule.class).reset();
        InGame.tick();
        assertTrue(player.func_110143_aJ() < 20.0F);
    }

    @Test
    public void whileLiquidWalkIsOnThePlayerStandsOnWater() throws Exception {
        InGame.join();
        EntityPlayerSP player = InGame.mc().field_71439_g;
        InGame.mc().field_71441_e.func_175656_a(new BlockPos(0, 63, 0), Blocks.field_150355_j.func_176223_P());
        Registry.instance.getModule(LiquidWalkModule.class).reset();
        for (int i = 0; i < 5; i++) InGame.tick();
        assertEquals(64.0, player.field_70163_u, 1e-9);
        assertTrue(player.field_70122_E);

        Registry.instance.getModule(LiquidWalkModule.class).reset();
        for (int i = 0; i < 5; i++) InGame.tick();
        assertTrue(player.field_70163_u < 64.0);
    }

    @Test
    public void sneakingThePlayerSinksIntoTheWaterEvenWithLiquidWalkOn() throws Exception {
        InGame.join();
        EntityPlayerSP player = InGame.mc().field_71439_g;
        InGame.mc().field_71441_e.func_175656_a(new BlockPos(0, 63, 0), Blocks.field_150355_j.func_176223_P());
        Registry.instance.getModule(LiquidWalkModule.class).reset();
        player.func_70095_a(true);
        player.field_71158_b.field_78899_d = true;
        for (int i = 0; i < 5; i++) InGame.tick();
        assertTrue(player.field_70163_u < 64.0);
    }
}

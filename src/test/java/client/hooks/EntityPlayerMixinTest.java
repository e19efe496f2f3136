/*
 * Exercises player-side hooks in a running client: the attack cooldown scaled by
 * AttackSpeedUtil.tickRate under SessionClient, a sprinting hit keeping its speed under
 * WarningModule, a head inside a block doing no harm under AntiPushModule, and flowing water not
 * pushing under AntiKnockbackModule or PlayerYawModule. Modules are toggled with reset, which
 * switches an inactive module on and an active one off, so switchOff checks isActive first. Each
 * test joins a world through InGame and advances it tick by tick.
 */
package client.hooks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;

import app.linkage.AntiKnockbackModule;
import app.linkage.AntiPushModule;
import app.linkage.AttackSpeedUtil;
import app.linkage.PanelState;
import app.linkage.PlayerYawModule;
import app.linkage.Registry;
import app.linkage.SessionClient;
import app.linkage.WarningModule;
import launcher.GameRunner;
import net.minecraft.block.BlockLiquid;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.entity.monster.EntityEnderman;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import testing.InGame;

@RunWith(GameRunner.class)
public class EntityPlayerMixinTest {
    @After
    public void leave() {
        switchOff(AntiKnockbackModule.class);
        switchOff(PlayerYawModule.class);
        // tickRate is static, so a test's value would otherwise carry over into later tests.
        AttackSpeedUtil.tickRate = 20;
        InGame.leave();
        switchOff(SessionClient.class);
        switchOff(WarningModule.class);
        switchOff(AntiPushModule.class);
    }

    private static void switchOff(Class<? extends PanelState> type) {
        PanelState module = Registry.instance.getModule(type);
        if (module.isActive()) module.reset();
    }

    @Test
    public void withSessionClientOnTheAttackCooldownFollowsTheServerTickRate() throws Exception {
        InGame.join();
        Minecraft mc = InGame.mc();
        Registry.instance.getModule(SessionClient.class).reset();
        // the server runs at half speed
        AttackSpeedUtil.tickRate = 10;
        // Five ticks pass before the hit, so it lands part way through the stretched cooldown.
        for (int i = 0; i < 5; i++) InGame.tick();

        EntityEnderman target = spawnTarget(mc);
        mc.field_71442_b.func_78764_a(mc.field_71439_g, target);

        // a 5-tick cooldown stretched to 10: a hit at (5.5 / 10)^2 strength
        assertEquals(0.442F, target.func_110138_aP() - target.func_110143_aJ(), 1e-4F);
    }

    @Test
    public void withWarningModuleOnASprintingFullHitKeepsTheSpeed() throws Exception {
        InGame.join();
        Minecraft mc = InGame.mc();
        EntityPlayerSP player = mc.field_71439_g;
        // Five ticks let the cooldown charge before the first hit.
        for (int i = 0; i < 5; i++) InGame.tick();

        player.func_70031_b(true);
        player.field_70159_w = 0.5;
        mc.field_71442_b.func_78764_a(player, spawnTarget(mc));
        // With the module off, the game slows a sprinting attacker to 0.6 of its speed: 0.5 × 0.6
        // = 0.3.
        assertEquals(0.3, player.field_70159_w, 1e-9);

        // Five more ticks recharge the cooldown the first hit used, so the second hit is a full
        // one too.
        for (int i = 0; i < 5; i++) InGame.tick();
        Registry.instance.getModule(WarningModule.class).reset();
        // Sprint and speed are set again because the first hit changed both.
        player.func_70031_b(true);
        player.field_70159_w = 0.5;
        mc.field_71442_b.func_78764_a(player, spawnTarget(mc));
        assertEquals(0.5, player.field_70159_w, 1e-9);
    }

    @Test
    public void withAntiPushOnAPlayerWithTheHeadInABlockIsNotHurt() throws Exception {
        // switched on before joining: its enable hook then only subscribes it
        Registry.instance.getModule(AntiPushModule.class).reset();
        InGame.join();
        Minecraft mc = InGame.mc();
        EntityPlayerSP player = mc.field_71439_g;
        // A block is placed at y 65, where the test name puts the player's head.
        mc.field_71441_e.func_175656_a(new BlockPos(0, 65, 0), Blocks.field_150348_b.func_176223_P());

        InGame.tick();
        // Health still equals max health after a tick: no damage was taken.
        assertEquals(player.func_110138_aP(), player.func_110143_aJ(), 0);

        // The off case also starts from a fresh join, this time with the module switched off
        // beforehand.
        InGame.leave();
        switchOff(AntiPushModule.class);
        InGame.join();
        // The player is read again after rejoining instead of reusing the earlier reference.
        player = InGame.mc().field_71439_g;
        InGame.mc().field_71441_e.func_175656_a(new BlockPos(0, 65, 0), Blocks.field_150348_b.func_176223_P());
        InGame.tick();
        assertFalse(player.func_110143_aJ() == player.func_110138_aP());
    }

    @Test
    public void withAntiKnockbackOrPlayerYawOnFlowingWaterDoesNotPushThePlayer() throws Exception {
        Registry.instance.getModule(AntiKnockbackModule.class).reset();
        assertEquals(0.0, pushOfFlowingWater(), 0);
        // This reset switches AntiKnockbackModule off again, so the next check covers
        // PlayerYawModule alone.
        Registry.instance.getModule(AntiKnockbackModule.class).reset();
        Registry.instance.getModule(PlayerYawModule.class).reset();
        assertEquals(0.0, pushOfFlowingWater(), 0);
        Registry.instance.getModule(PlayerYawModule.class).reset();
        // With both modules off, the water's push is the control that proves the zero readings
        // mean something.
        assertTrue(pushOfFlowingWater() > 0.0);
    }

    /** The player stands in water of level 1 that flows on into level 3 water east of it. */
    private static double pushOfFlowingWater() throws Exception {
        InGame.join();
        Minecraft mc = InGame.mc();
        mc.field_71441_e.func_175656_a(new BlockPos(0, 64, 0), water(1));
        mc.field_71441_e.func_175656_a(new BlockPos(1, 64, 0), water(3));
        InGame.tick();
        // motionX after one tick is the push the water gave towards the level 3 block at x 1.
        double push = mc.field_71439_g.field_70159_w;
        // Leaving here means every call starts from a new join, so the caller can toggle modules
        // between calls.
        InGame.leave();
        return push;
    }

    private static IBlockState water(int level) {
        // The default water state with its level property set to the given value.
        return Blocks.field_150355_j.func_176223_P().func_177226_a(BlockLiquid.field_176367_b, level);
    }

    private static EntityEnderman spawnTarget(Minecraft mc) {
        EntityEnderman target = new EntityEnderman(mc.field_71441_e);
        // The target's centre is at block (1, 64, 0).
        target.func_70107_b(1.5, 64.0, 0.5);
        mc.field_71441_e.func_72838_d(target);
        return target;
    }
}

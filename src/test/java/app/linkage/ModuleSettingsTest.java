/*
 * Drives the shared ModuleSettings in a joined world: the speed it works out each tick from the
 * player's position change, the settings that gate or scale that speed, the stopwatch that
 * incoming packets restart, and four label checks. reset flips the module between on and off, so
 * the before hook switches it off when needed and each test calls reset to switch it on. The after
 * hook restores the settings and the static multiplier, switches the module off and leaves the
 * world, so state does not carry into other tests.
 */
package app.linkage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

import launcher.GameRunner;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.play.server.SPacketChangeGameState;
import testing.InGame;

@RunWith(GameRunner.class)
public class ModuleSettingsTest {
    private final ModuleSettings module = Registry.instance.getModule(ModuleSettings.class);

    /** Starts with the module off, whatever ran before. */
    @Before
    public void off() {
        // Guarded because reset flips the state; calling it on an off module would switch it on.
        if (module.isActive()) module.reset();
    }

    @After
    public void leave() {
        module.modeSpeed.setValue(true);
        module.toggleMultiplier.setValue(true);
        // Puts the label mode back to the value StringDecoder gives for these arguments, which is
        // the starting value the label test expects.
        module.stringLabel.setValue(StringDecoder.decode("", 478087027));
        // speedMultiplier is static, so a value of 2 left here would scale the speed seen by other
        // tests.
        Registry.speedMultiplier = 1F;
        if (module.isActive()) module.reset();
        InGame.leave();
    }

    @Test
    public void whileOnEachTickItWorksOutTheHorizontalSpeedInBlocksASecondTimesTheSpeedMultiplier() throws Exception {
        InGame.join();
        EntityPlayerSP player = InGame.mc().field_71439_g;
        module.reset();
        Registry.speedMultiplier = 2F;
        // half a block east and 0.375 north (0.625 across) each tick, and up and down, which does not count
        for (int i = 1; i <= 4; i++) {
            // Each step moves x by 0.5 and z by -0.375, a horizontal distance of sqrt(0.25 +
            // 0.140625) = 0.625, while y alternates between 64 and 65 and is not counted.
            player.func_70107_b(0.5 + 0.5 * i, 64.0 + (i % 2), 0.5 - 0.375 * i);
            InGame.tick();
        }
        // 0.625 blocks a tick times 20 ticks a second times multiplier 2 gives 25.
        assertEquals(0.625 * 20 * 2, ModuleSettings.getLastSpeed(), 1e-6);

        // with the multiplier toggle off the speed is the plain one
        module.toggleMultiplier.setValue(false);
        // The fifth step continues the same pattern, so the last move is again 0.625 across,
        // giving 0.625 × 20 = 12.5 without the multiplier.
        player.func_70107_b(0.5 + 0.5 * 5, 64.0, 0.5 - 0.375 * 5);
        InGame.tick();
        assertEquals(0.625 * 20, ModuleSettings.getLastSpeed(), 1e-6);
    }

    @Test
    public void withTheSpeedGroupOffOrTheModuleOffTheSpeedIsNotWorkedOut() throws Exception {
        InGame.join();
        EntityPlayerSP player = InGame.mc().field_71439_g;
        module.reset();
        // standing still, once the position the player joined at is its last-tick position
        for (int i = 0; i < 3; i++) InGame.tick();
        // With no movement between ticks the distance, and so the speed, is 0.
        assertEquals(0.0, ModuleSettings.getLastSpeed(), 1e-9);

        module.modeSpeed.setValue(false);
        for (int i = 1; i <= 3; i++) {
            player.func_70107_b(0.5 + i, 64.0, 0.5);
            InGame.tick();
        }
        // Moves of one block a tick would read 20 if they were measured; 0 shows they were not
        // while the speed group is off.
        assertEquals(0.0, ModuleSettings.getLastSpeed(), 1e-9);

        module.modeSpeed.setValue(true);
        // The module was on, so this reset switches it off, and the moves below are not measured
        // either.
        module.reset();
        for (int i = 4; i <= 6; i++) {
            player.func_70107_b(0.5 + i, 64.0, 0.5);
            InGame.tick();
        }
        assertEquals(0.0, ModuleSettings.getLastSpeed(), 1e-9);
    }

    @Test
    public void whileOnEveryPacketReceivedStartsItsStopwatchAfresh() throws Exception {
        NetworkManager connection = InGame.join();
        module.eventBus.resetStart();
        Thread.sleep(30);
        // The module is off here, so this packet must not restart the stopwatch; the elapsed time
        // stays at least the 30 ms slept.
        connection.channelRead(null, new SPacketChangeGameState(7, 0.0F));
        assertTrue(module.eventBus.getElapsedTime() >= 30);

        module.reset();
        connection.channelRead(null, new SPacketChangeGameState(7, 0.0F));
        // Now that the module is on, the packet restarts the stopwatch; asserting exactly 0 needs
        // the read and the check to fall within the same millisecond.
        assertEquals(0L, module.eventBus.getElapsedTime());
        module.eventBus.resetStart();
        Thread.sleep(30);
        assertTrue(module.eventBus.getElapsedTime() >= 30);
    }

    @Test
    public void theLabelChecksMatchTheLabelModeByItsHiddenNamesEmptyHere() {
        // the label mode's default and the names it is compared with are hidden strings, "" here
        assertTrue(module.isLabelKnown());
        assertTrue(module.isLabelValid());
        assertTrue(module.isLabelSafe());
        assertTrue(module.isLabelMatch());

        // Any label value other than the default fails all four checks.
        module.stringLabel.setValue("Other");
        assertFalse(module.isLabelKnown());
        assertFalse(module.isLabelValid());
        assertFalse(module.isLabelSafe());
        assertFalse(module.isLabelMatch());
    }
}

/*
 * Checks SneakModule by its two visible effects: the game's sneak key state and the entity action
 * packets the connection records. One reset switches it on and one tick runs both modes; a second
 * reset switches it off, and one more tick shows nothing further is sent.
 */
package app.linkage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;

import launcher.GameRunner;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.Packet;
import net.minecraft.network.play.client.CPacketEntityAction;
import net.minecraft.network.play.client.CPacketEntityAction.Action;
import net.minecraft.util.text.TextFormatting;
import testing.InGame;

@RunWith(GameRunner.class)
public class SneakModuleTest {
    private final SneakModule module = Registry.instance.getModule(SneakModule.class);

    @After
    public void leave() {
        if (module.isActive()) module.reset();
        InGame.leave();
    }

    /**
     * Keeps only the action of each CPacketEntityAction, in send order, so the assertions can
     * compare the exact sequence.
     */
    private static List<Action> actionsSent(NetworkManager connection) {
        List<Action> actions = new ArrayList<>();
        for (Packet<?> packet : connection.sentPackets) {
            if (packet instanceof CPacketEntityAction) actions.add(((CPacketEntityAction) packet).func_180764_b());
        }
        return actions;
    }

    @Test
    public void withEveryModeNameHiddenBothModesRunTheSneakKeyIsHeldAndTheServerSeesSneakingBetweenUpdates() throws Exception {
        NetworkManager connection = InGame.join();

        module.reset();
        InGame.tick();
        // the mode names are hidden strings, "" here, so the setting matches both modes: the key mode holds the
        // sneak key, the packet mode stops sneaking before the position update and starts it again after it
        assertTrue(InGame.mc().field_71474_y.field_74311_E.func_151470_d());
        // Exactly one stop and one start for the single tick, in that order, so the packet mode
        // ran once around the position update.
        assertEquals(Arrays.asList(Action.STOP_SNEAKING, Action.START_SNEAKING), actionsSent(connection));
        // The label equals the DARK_GRAY code alone, so whatever the module appends to it is empty
        // here.
        assertEquals(TextFormatting.DARK_GRAY.toString(), module.getLabel());

        // Cleared so the next checks see only what switching off sends.
        connection.sentPackets.clear();
        module.reset();
        assertFalse(InGame.mc().field_71474_y.field_74311_E.func_151470_d());
        // Switching off releases the key at once and sends a single STOP_SNEAKING during the reset
        // call itself, before any tick.
        assertEquals(Arrays.asList(Action.STOP_SNEAKING), actionsSent(connection));
        InGame.tick();
        // The tick adds nothing, so the packet mode no longer runs once the module is off.
        assertEquals(Arrays.asList(Action.STOP_SNEAKING), actionsSent(connection));
    }
}

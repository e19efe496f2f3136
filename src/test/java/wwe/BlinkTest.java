/*
 * Drives the Blink module inside the running game. Each test joins a world, switches the module on
 * with reset(), empties the connection's record of sent packets, and then checks how the packets
 * held since then are let out or dropped. reset() acts as a toggle, so its second call in the
 * first test switches the module off and releases what it held. The module comes from the shared
 * registry, so leave() switches it off while it is still active, and no test starts with it on.
 */
package wwe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;

import app.linkage.Registry;
import app.linkage.Stopwatch;
import launcher.GameRunner;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.gui.GuiGameOver;
import net.minecraft.entity.Entity;
import net.minecraft.entity.monster.EntityEnderman;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.Packet;
import net.minecraft.network.play.client.CPacketChatMessage;
import net.minecraft.util.text.TextFormatting;
import testing.InGame;

@RunWith(GameRunner.class)
public class BlinkTest {
    private final Blink module = Registry.instance.getModule(Blink.class);

    @After
    public void leave() {
        if (module.isActive()) module.reset();
        InGame.mc().func_147108_a(null);
        InGame.leave();
    }

    @Test
    public void whileOnItHoldsEveryPacketBehindAMarkerAndSendsThemWhenSwitchedOff() throws Exception {
        NetworkManager connection = InGame.join();
        EntityPlayerSP player = InGame.mc().field_71439_g;
        // The world ticks this entity just as it ticks the marker, but the module leaves it alone,
        // so its tick count is the baseline for the marker's.
        EntityEnderman bystander = new EntityEnderman(InGame.mc().field_71441_e);
        bystander.func_70107_b(3.5, 64.0, 3.5);
        InGame.mc().field_71441_e.func_72838_d(bystander);
        module.reset();

        // The marker is found by entity id -100, at the player's x and z as they were when the
        // module was switched on.
        Entity marker = InGame.mc().field_71441_e.func_73045_a(-100);
        assertNotNull(marker);
        assertEquals(player.field_70165_t, marker.field_70165_t, 0.0);
        assertEquals(player.field_70161_v, marker.field_70161_v, 0.0);

        // Emptied after switching on, so the isEmpty check below covers only what the move, the
        // two ticks and the chat try to send.
        connection.sentPackets.clear();
        player.func_70107_b(2.5, 64.0, 0.5);
        InGame.tick();
        InGame.tick();
        player.func_71165_d("hi");

        assertTrue(connection.sentPackets.isEmpty());
        List<Packet> held = new ArrayList<Packet>(module.packets);
        // The two ticks hold at least two packets, and the chat, sent last, must come last, so the
        // order is kept.
        assertTrue(held.size() >= 2);
        assertTrue(held.get(held.size() - 1) instanceof CPacketChatMessage);
        // the suffix counts whole seconds; the marker is updated each tick, on top of what the world does
        assertTrue(module.getLabel().matches(TextFormatting.DARK_GRAY + "\\d+"));
        assertEquals(bystander.field_70173_aa + 2, marker.field_70173_aa);

        module.reset();

        // List equality compares element by element, so the release must send the very packets
        // held, in the same order.
        assertEquals(held, connection.sentPackets);
        assertTrue(module.packets.isEmpty());
        assertNull(InGame.mc().field_71441_e.func_73045_a(-100));
    }

    @Test
    public void afterTwoMinutesItLetsTheHeldPacketsGoAndTurnsOff() throws Exception {
        NetworkManager connection = InGame.join();
        EntityPlayerSP player = InGame.mc().field_71439_g;
        module.reset();
        InGame.tick();
        connection.sentPackets.clear();
        player.func_71165_d("hi");
        // Moved back 120001 ms, one millisecond past two minutes, after the chat is held, so the
        // next tick is the first to find the time run out.
        backdate(module.idleTimer, 120001L);

        InGame.tick();

        assertFalse(module.isActive());
        // anyMatch is used because the tick may send other packets beside the released chat.
        assertTrue(connection.sentPackets.stream().anyMatch(p -> p instanceof CPacketChatMessage));
        assertNull(InGame.mc().field_71441_e.func_73045_a(-100));
    }

    @Test
    public void onTheDeathScreenItDropsTheHeldPacketsAndTurnsOff() throws Exception {
        NetworkManager connection = InGame.join();
        EntityPlayerSP player = InGame.mc().field_71439_g;
        module.reset();
        connection.sentPackets.clear();
        player.func_71165_d("hi");

        InGame.mc().func_147108_a(new GuiGameOver());
        InGame.tick();

        assertFalse(module.isActive());
        for (Packet<?> packet : connection.sentPackets) {
            assertFalse(packet instanceof CPacketChatMessage);
        }
    }

    @Test
    public void aPacketSentWithNoWorldClearsTheHeldOnesAndTurnsItOff() throws Exception {
        NetworkManager connection = InGame.join();
        EntityPlayerSP player = InGame.mc().field_71439_g;
        module.reset();
        connection.sentPackets.clear();
        player.func_71165_d("hi");
        // The world is removed before the late send; the asserts then show the held chat dropped,
        // the module off and the late packet sent on its own.
        InGame.mc().field_71441_e = null;

        CPacketChatMessage late = new CPacketChatMessage("late");
        connection.func_179290_a(late);

        assertFalse(module.isActive());
        assertTrue(module.packets.isEmpty());
        assertEquals(1, connection.sentPackets.size());
        assertEquals(late, connection.sentPackets.get(0));
    }

    /** Moves the timer's start back, as if that much time had gone by since it started. */
    private static void backdate(Stopwatch timer, long millis) throws ReflectiveOperationException {
        Field start = Stopwatch.class.getDeclaredField("start");
        start.setAccessible(true);
        // start is read boxed and cast to long; subtracting moves it earlier, so a start of 5000
        // minus 120001 gives -115001.
        start.setLong(timer, (long) start.get(timer) - millis);
    }
}

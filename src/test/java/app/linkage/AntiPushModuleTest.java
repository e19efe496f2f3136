package app.linkage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.awt.event.KeyEvent;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.lwjgl.input.Keyboard;

import launcher.GameRunner;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityBoat;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.Packet;
import net.minecraft.network.play.client.CPacketPlayer;
import testing.InGame;

/** The freecam. */
@RunWith(GameRunner.class)
public class AntiPushModuleTest {
    private final AntiPushModule module = Registry.instance.getModule(AntiPushModule.class);
    private boolean holding;

    @After
    public void leave() throws Exception {
        if (holding) InGame.releaseKey(KeyEvent.VK_SPACE, Keyboard.KEY_SPACE);
        if (module.isActive()) module.reset();
        module.cancelPackets.setValue(true);
        InGame.leave();
    }

    private static boolean sentAPosition(NetworkManager connection) {
        for (Packet<?> packet : connection.sentPackets) {
            if (packet instanceof CPacketPlayer) return true;
        }
        return false;
    }

    private static void input(float forward, boolean sneak) throws Exception {
        EntityPlayerSP player = InGame.mc().field_71439_g;
        player.field_71158_b.field_192832_b = forward;
        player.field_71158_b.field_78899_d = sneak;
        player.field_191988_bg = forward;
        InGame.tick();
    }

    @Test
    public void theCameraFliesOffWhileAMarkerStaysAndTheServerHearsNothingUntilItComesBack() throws Exception {
        NetworkManager connection = InGame.join();
        EntityPlayerSP player = InGame.mc().field_71439_g;
        player.field_70177_z = 0.0F;
        player.field_70125_A = 10.0F;

        module.reset();
        Entity marker = InGame.mc().field_71441_e.func_73045_a(-100);
        assertTrue(marker instanceof PlayerMarker);
        assertEquals(0.5, marker.field_70165_t, 0);
        assertEquals(64.0, marker.field_70163_u, 0);
        assertTrue(player.field_70145_X);

        connection.sentPackets.clear();
        input(1.0F, false);
        input(1.0F, false);
        input(1.0F, false);
        // forward (+z) at the slider's speed, 2 blocks a tick, without falling
        assertTrue(player.field_70161_v > 0.5 + 2.0);
        assertEquals(64.0, player.field_70163_u, 1e-9);
        assertFalse(sentAPosition(connection));

        InGame.holdKey(KeyEvent.VK_SPACE, Keyboard.KEY_SPACE);
        holding = true;
        input(0.0F, false);
        assertEquals(66.0, player.field_70163_u, 1e-9);
        InGame.releaseKey(KeyEvent.VK_SPACE, Keyboard.KEY_SPACE);
        holding = false;
        double y = player.field_70163_u;
        input(0.0F, true);
        assertEquals(y - 2.0, player.field_70163_u, 1e-9);
        input(0.0F, false);

        module.reset();
        assertEquals(0.5, player.field_70165_t, 0);
        assertEquals(64.0, player.field_70163_u, 0);
        assertEquals(0.5, player.field_70161_v, 0);
        assertEquals(10.0F, player.field_70125_A, 0);
        assertFalse(player.field_70145_X);
        assertNull(InGame.mc().field_71441_e.func_73045_a(-100));
    }

    @Test
    public void switchedOnBeforeAWorldIsJoinedItLeavesThePlayerWhereItWalks() throws Exception {
        module.reset();
        InGame.join();
        EntityPlayerSP player = InGame.mc().field_71439_g;
        input(1.0F, false);
        module.reset();
        assertEquals(0.5, player.field_70165_t, 0);
        assertEquals(64.0, player.field_70163_u, 0);
        assertFalse(player.field_70145_X);
    }

    @Test
    public void withCancelPacketsOffTheServerStillHearsThePlayerMove() throws Exception {
        NetworkManager connection = InGame.join();
        module.cancelPackets.setValue(false);
        module.reset();
        connection.sentPackets.clear();
        input(1.0F, false);
        assertTrue(sentAPosition(connection));
    }

    @Test
    public void aMountIsLeftWhileOnAndRiddenAgainAfterwards() throws Exception {
        InGame.join();
        EntityPlayerSP player = InGame.mc().field_71439_g;
        EntityBoat boat = new EntityBoat(InGame.mc().field_71441_e);
        boat.func_70107_b(0.5, 64.0, 0.5);
        InGame.mc().field_71441_e.func_72838_d(boat);
        player.func_184220_m(boat);

        module.reset();
        assertNull(player.func_184187_bx());
        input(1.0F, false);

        module.reset();
        assertSame(boat, player.func_184187_bx());
    }
}

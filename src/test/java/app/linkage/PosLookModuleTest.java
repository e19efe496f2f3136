/*
 * Checks how the client handles a server teleport packet. With the module on, the player moves to
 * the packet's position but keeps the yaw and pitch set beforehand, and the confirmation packet
 * sent back carries that kept rotation. With the module off, the packet's rotation is applied.
 * Teardown switches the module off if a test left it on.
 */
package app.linkage;

import static org.junit.Assert.assertEquals;

import java.util.Collections;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;

import launcher.GameRunner;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.Packet;
import net.minecraft.network.play.client.CPacketPlayer;
import net.minecraft.network.play.server.SPacketPlayerPosLook;
import testing.InGame;

@RunWith(GameRunner.class)
public class PosLookModuleTest {
    /**
     * JUnit builds a new instance for each test, so this lookup runs once per test.
     */
    private final PosLookModule module = Registry.instance.getModule(PosLookModule.class);

    @After
    public void leave() {
        if (module.isActive()) module.reset();
        InGame.leave();
    }

    @Test
    public void aServerTeleportMovesThePlayerButKeepsItsRotation() throws Exception {
        NetworkManager connection = InGame.join();
        EntityPlayerSP player = InGame.mc().field_71439_g;
        player.field_70177_z = 30.0F;
        player.field_70125_A = 20.0F;
        module.reset();

        // Yaw 90 and pitch -45 differ from the 30 and 20 set above, so a kept rotation shows. The
        // empty flag set makes every value absolute, and 7 is the teleport id.
        connection.channelRead(null, new SPacketPlayerPosLook(2.5, 64.0, 1.5, 90.0F, -45.0F, Collections.emptySet(), 7));

        assertEquals(2.5, player.field_70165_t, 1e-9);
        assertEquals(1.5, player.field_70161_v, 1e-9);
        assertEquals(30.0F, player.field_70177_z, 0.0F);
        assertEquals(20.0F, player.field_70125_A, 0.0F);
        // the game answers the teleport with the rotation it kept
        CPacketPlayer answer = lastPositionPacket(connection);
        assertEquals(30.0F, answer.func_186999_a(0.0F), 0.0F);
        assertEquals(20.0F, answer.func_186998_b(0.0F), 0.0F);
    }

    @Test
    public void switchedOffTheServerTurnsTheCameraAgain() throws Exception {
        NetworkManager connection = InGame.join();
        EntityPlayerSP player = InGame.mc().field_71439_g;
        player.field_70177_z = 30.0F;
        player.field_70125_A = 20.0F;
        // Two resets switch the module on and then off again, so it is off when the packet
        // arrives.
        module.reset();
        module.reset();

        connection.channelRead(null, new SPacketPlayerPosLook(2.5, 64.0, 1.5, 90.0F, -45.0F, Collections.emptySet(), 7));

        assertEquals(90.0F, player.field_70177_z, 0.0F);
        assertEquals(-45.0F, player.field_70125_A, 0.0F);
    }

    /**
     * Returns the last CPacketPlayer sent, or null if none was sent.
     */
    private static CPacketPlayer lastPositionPacket(NetworkManager connection) {
        CPacketPlayer last = null;
        for (Packet<?> packet : connection.sentPackets) {
            if (packet instanceof CPacketPlayer) last = (CPacketPlayer) packet;
        }
        return last;
    }
}

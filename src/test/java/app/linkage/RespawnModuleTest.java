/*
 * Checks that the module, on a tick with the death screen open, sends one respawn request and
 * closes the screen. It must leave the screen alone when switched off or when another screen is
 * open. Requests are counted among the packets the connection recorded.
 */
package app.linkage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;

import launcher.GameRunner;
import net.minecraft.client.gui.GuiChat;
import net.minecraft.client.gui.GuiGameOver;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.Packet;
import net.minecraft.network.play.client.CPacketClientStatus;
import testing.InGame;

@RunWith(GameRunner.class)
public class RespawnModuleTest {
    @After
    public void leave() {
        RespawnModule module = Registry.instance.getModule(RespawnModule.class);
        if (module.isActive()) module.reset();
        // Closes any screen a test left open before leaving the game.
        InGame.mc().func_147108_a(null);
        InGame.leave();
    }

    @Test
    public void onTheDeathScreenItAsksToRespawnAndClosesTheScreen() throws Exception {
        NetworkManager connection = InGame.join();
        InGame.mc().field_71439_g.func_70606_j(0.0F);
        InGame.mc().func_147108_a(new GuiGameOver(null));
        Registry.instance.getModule(RespawnModule.class).reset();

        InGame.tick();

        assertEquals(1, respawnRequests(connection));
        assertNull(InGame.mc().field_71462_r);
    }

    @Test
    public void otherScreensOrTheModuleOffLeaveTheScreenOpen() throws Exception {
        NetworkManager connection = InGame.join();
        InGame.mc().func_147108_a(new GuiGameOver(null));
        // The module is still off, so the tick must leave the game-over screen up.
        InGame.tick();
        assertTrue(InGame.mc().field_71462_r instanceof GuiGameOver);

        Registry.instance.getModule(RespawnModule.class).reset();
        // Now the module is on but a chat screen is open instead; the module must neither close it
        // nor ask to respawn.
        InGame.mc().func_147108_a(new GuiChat());
        InGame.tick();
        assertTrue(InGame.mc().field_71462_r instanceof GuiChat);
        assertEquals(0, respawnRequests(connection));
    }

    /**
     * Counts only client-status packets whose state is PERFORM_RESPAWN.
     */
    private static int respawnRequests(NetworkManager connection) {
        int n = 0;
        for (Packet<?> packet : connection.sentPackets) {
            if (packet instanceof CPacketClientStatus
                    && ((CPacketClientStatus) packet).func_149435_c() == CPacketClientStatus.State.PERFORM_RESPAWN) {
                n++;
            }
        }
        return n;
    }
}

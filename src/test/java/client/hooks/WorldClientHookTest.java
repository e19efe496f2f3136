package client.hooks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;

import app.linkage.ConnectionState;
import app.linkage.IdleHandler;
import app.linkage.Registry;
import app.linkage.ServerRegistry;
import launcher.GameRunner;
import net.minecraft.init.Blocks;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.Packet;
import net.minecraft.network.play.client.CPacketChatMessage;
import net.minecraft.util.math.BlockPos;
import testing.InGame;
import wwe.Blink;

@RunWith(GameRunner.class)
public class WorldClientHookTest {
    @After
    public void leave() {
        for (Class<? extends app.linkage.PanelState> type : java.util.Arrays.asList(IdleHandler.class, Blink.class)) {
            app.linkage.PanelState module = Registry.instance.getModule(type);
            if (module.isActive()) module.reset();
        }
        InGame.leave();
    }

    @Test
    public void whileTheIdleHandlerIsOnBarriersAroundThePlayerShowTheirParticlesWithoutHoldingOne() throws Exception {
        InGame.join();
        for (int x = -4; x <= 4; x++) {
            for (int z = -4; z <= 4; z++) {
                InGame.mc().field_71441_e.func_175656_a(new BlockPos(x, 65, z), Blocks.field_180401_cv.func_176223_P());
            }
        }
        InGame.tick();
        assertEquals("0", InGame.mc().field_71452_i.func_78869_b());

        Registry.instance.getModule(IdleHandler.class).reset();
        InGame.tick();
        assertTrue(Integer.parseInt(InGame.mc().field_71452_i.func_78869_b()) > 0);
    }

    @Test
    public void leavingTheServerDropsBlinksHeldPacketsTurnsItOffAndForgetsThePlayerCountAndServerId() throws Exception {
        NetworkManager connection = InGame.join();
        Blink blink = Registry.instance.getModule(Blink.class);
        blink.reset();
        InGame.mc().field_71439_g.func_71165_d("held back");
        assertEquals(1, blink.packets.size());
        Registry.instance.getModule(ConnectionState.class).painter.playerCount = 40;
        ServerRegistry.nextId = 3;
        connection.sentPackets.clear();

        InGame.mc().field_71441_e.func_72882_A();

        assertFalse(blink.isActive());
        assertTrue(blink.packets.isEmpty());
        for (Packet<?> packet : connection.sentPackets) {
            assertFalse(packet instanceof CPacketChatMessage);
        }
        assertEquals(-1, Registry.instance.getModule(ConnectionState.class).painter.playerCount);
        assertEquals(-1, ServerRegistry.nextId);
    }
}

package client.hooks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;

import app.linkage.EventBus;
import app.linkage.EventHandler;
import app.linkage.PacketHolder;
import app.linkage.PacketStateHolder;
import launcher.GameRunner;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.play.client.CPacketCloseWindow;
import net.minecraft.network.play.server.SPacketTimeUpdate;
import testing.InGame;

@RunWith(GameRunner.class)
public class NetworkManagerMixinTest {
    private boolean drop;
    private int sent;
    private int received;

    @EventHandler
    void onSend(PacketStateHolder event) {
        sent++;
        event.setEnabled(drop);
    }

    @EventHandler
    void onReceive(PacketHolder event) {
        received++;
        event.setEnabled(drop);
    }

    @After
    public void leave() {
        EventBus.unregisterAll(this);
        InGame.leave();
    }

    @Test
    public void sentPacketsArePostedAndAnEnabledEventKeepsThemFromBeingSent() {
        NetworkManager connection = InGame.join();
        EventBus.dispatchToAll(this);
        connection.func_179290_a(new CPacketCloseWindow(1));
        drop = true;
        connection.func_179290_a(new CPacketCloseWindow(2));
        assertEquals(2, sent);
        assertEquals(1, connection.sentPackets.size());
    }

    @Test
    public void receivedPacketsArePostedAndAnEnabledEventDropsThem() throws Exception {
        NetworkManager connection = InGame.join();
        EventBus.dispatchToAll(this);
        connection.channelRead(null, new SPacketTimeUpdate(500, 0, true));
        assertEquals(500, InGame.mc().field_71441_e.func_82737_E());
        drop = true;
        connection.channelRead(null, new SPacketTimeUpdate(900, 0, true));
        assertEquals(2, received);
        assertEquals(500, InGame.mc().field_71441_e.func_82737_E());
    }
}

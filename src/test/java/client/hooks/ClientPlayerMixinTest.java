package client.hooks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;

import app.linkage.PlayerYawModule;
import app.linkage.Registry;
import launcher.GameRunner;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.Packet;
import net.minecraft.network.play.client.CPacketChatMessage;
import testing.InGame;

@RunWith(GameRunner.class)
public class ClientPlayerMixinTest {
    @After
    public void leave() {
        InGame.leave();
    }

    @Test
    public void anEnabledModulesTickHookRunsEachGameTickAndADisabledOnesDoesNot() throws Exception {
        InGame.join();
        EntityPlayerSP player = InGame.mc().field_71439_g;
        PlayerYawModule module = Registry.instance.getModule(PlayerYawModule.class);

        player.field_70144_Y = 0;
        InGame.tick();
        assertEquals(0, player.field_70144_Y, 0);

        module.applyActive(true);
        try {
            InGame.tick();
            assertEquals(1, player.field_70144_Y, 0);
            player.field_70144_Y = 0;
            InGame.tick();
            assertEquals(1, player.field_70144_Y, 0);
        } finally {
            module.applyActive(false);
        }
    }

    @Test
    public void aPrefixedChatLineRunsACommandInsteadOfBeingSent() throws Exception {
        NetworkManager connection = InGame.join();
        EntityPlayerSP player = InGame.mc().field_71439_g;

        player.func_71165_d("hello");
        // every command's name is a hidden string, "" here, so ". hi" names the first one, the
        // "say" command, which sends the rest of the line itself
        player.func_71165_d(". hi");

        assertEquals(java.util.Arrays.asList("hello", " hi"), chatSent(connection));
    }

    private static List<String> chatSent(NetworkManager connection) {
        List<String> lines = new ArrayList<>();
        for (Packet<?> packet : connection.sentPackets) {
            if (packet instanceof CPacketChatMessage) lines.add(((CPacketChatMessage) packet).func_149439_c());
        }
        return lines;
    }
}

/*
 * Checks in a running game that the module, while on, clears the world's rain and thunder each
 * tick and stops doing so once switched off. Packets are fed straight into the client connection,
 * and a tick runs between each change and its check.
 */
package app.linkage;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;

import launcher.GameRunner;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.play.server.SPacketChangeGameState;
import testing.InGame;

@RunWith(GameRunner.class)
public class CallSiteHookTest {
    private final CallSiteHook module = Registry.instance.getModule(CallSiteHook.class);

    @After
    public void leave() {
        if (module.isActive()) module.reset();
        InGame.leave();
    }

    @Test
    public void whileOnTheServersRainAndThunderAreClearedEachTick() throws Exception {
        NetworkManager connection = InGame.join();
        WorldClient world = InGame.mc().field_71441_e;
        // the server starts the rain (game state 1) and sets rain and thunder strength (7 and 8)
        connection.channelRead(null, new SPacketChangeGameState(1, 0.0F));
        connection.channelRead(null, new SPacketChangeGameState(7, 1.0F));
        connection.channelRead(null, new SPacketChangeGameState(8, 1.0F));
        // Without the module, rain and thunder last through a tick, which sets the baseline.
        InGame.tick();
        assertTrue(world.func_72896_J());
        assertTrue(world.func_72911_I());

        // reset() switches the module on, and the next tick clears both.
        module.reset();
        InGame.tick();
        assertFalse(world.func_72896_J());
        assertFalse(world.func_72911_I());

        // switched off, new rain from the server stays; the thunder it cleared stays cleared
        module.reset();
        // Only rain strength is sent again, so thunder stays at the zero the module left.
        connection.channelRead(null, new SPacketChangeGameState(7, 1.0F));
        InGame.tick();
        assertTrue(world.func_72896_J());
        assertFalse(world.func_72911_I());
    }
}

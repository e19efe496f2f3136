/*
 * Checks two behaviours of a CustomWorld built with null for its first three arguments and the
 * client's profiler: the seed it reports, and which block positions count as loaded. The first
 * test installs a WorldClient seeded with 4242 as the client's world without joining a game. The
 * second test joins first and places a single block.
 */
package app.linkage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.UUID;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;

import com.mojang.authlib.GameProfile;

import launcher.GameRunner;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.client.network.NetHandlerPlayClient;
import net.minecraft.init.Blocks;
import net.minecraft.network.EnumPacketDirection;
import net.minecraft.network.NetworkManager;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.EnumDifficulty;
import net.minecraft.world.GameType;
import net.minecraft.world.WorldSettings;
import net.minecraft.world.WorldType;
import testing.InGame;

@RunWith(GameRunner.class)
public class CustomWorldTest {
    @After
    public void leave() {
        InGame.leave();
    }

    @Test
    public void itTellsTheSeedOfTheWorldThePlayerIsIn() {
        NetHandlerPlayClient handler = new NetHandlerPlayClient(InGame.mc(), null, new NetworkManager(EnumPacketDirection.CLIENTBOUND),
                new GameProfile(UUID.randomUUID(), "Player"));
        // Setting the seed on the client's current world shows that the CustomWorld reports that
        // world's seed, not one of its own.
        InGame.mc().field_71441_e = new WorldClient(handler, new WorldSettings(4242L, GameType.SURVIVAL, true, false, WorldType.field_77137_b), 0,
                EnumDifficulty.NORMAL, InGame.mc().field_71424_I);
        CustomWorld world = new CustomWorld(null, null, null, InGame.mc().field_71424_I, true) {
        };

        assertEquals(4242L, world.func_72905_C());
    }

    @Test
    public void aBlockIsLoadedInItOnlyWhereItsChunkWasMade() {
        InGame.join();
        CustomWorld world = new CustomWorld(null, null, null, InGame.mc().field_71424_I, true) {
        };
        // The block at (20, 64, 20) lies in chunk (1, 1), because 20 >> 4 = 1.
        world.func_175656_a(new BlockPos(20, 64, 20), Blocks.field_150348_b.func_176223_P());

        // (17, 10, 31) is in the same chunk (17 >> 4 = 1, 31 >> 4 = 1) despite another height, so
        // it counts as loaded; (0, 64, 0) is in chunk (0, 0), where nothing was placed.
        assertTrue(world.func_175667_e(new BlockPos(17, 10, 31)));
        assertFalse(world.func_175667_e(new BlockPos(0, 64, 0)));
    }
}

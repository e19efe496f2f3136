/*
 * Feeds chunk data and unload packets into the client's connection to check the chunk tracker
 * module. loadedChunks gathers only those chunks whose data arrives with part of the section mask,
 * and the world frame outlines them in red. An unload removes its chunk only while the toggle
 * setting is on and the module is active. loadedChunks is static, so it outlives each test; the
 * teardown switches the module off if it is on, turns the toggle off and clears the list.
 */
package app.linkage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;

import launcher.GameRunner;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.play.server.SPacketChunkData;
import net.minecraft.network.play.server.SPacketUnloadChunk;
import net.minecraft.world.chunk.Chunk;
import testing.GlFeedback;
import testing.InGame;

@RunWith(GameRunner.class)
public class ChunkTrackerTest {
    private final ChunkTracker module = Registry.instance.getModule(ChunkTracker.class);

    @After
    public void leave() {
        // reset flips the active state, so it is called only while the module is active.
        if (this.module.isActive()) this.module.reset();
        this.module.toggle.setValue(false);
        ChunkTracker.loadedChunks.clear();
        InGame.leave();
    }

    @Test
    public void aChunkThatArrivesInPartsIsMarkedWithARedSquareAndAWholeOneIsNot() throws Exception {
        NetworkManager connection = joinLookingDown();
        this.module.reset();

        // Mask 65535 sets all 16 section bits, which is a whole chunk, so nothing is recorded;
        // mask 1 below sets only the lowest section.
        connection.channelRead(null, new SPacketChunkData(new Chunk(InGame.mc().field_71441_e, 0, 0), 65535));
        assertTrue(ChunkTracker.loadedChunks.isEmpty());
        connection.channelRead(null, new SPacketChunkData(new Chunk(InGame.mc().field_71441_e, 0, 0), 1));
        assertEquals(1, ChunkTracker.loadedChunks.size());
        assertEquals(0, ChunkTracker.loadedChunks.get(0).field_76635_g);

        GlFeedback frame = GlFeedback.worldFrame(1.0F);
        // the outline of the chunk's 16 by 16 square at the bottom of the world
        assertEquals(15, frame.lines(1.0F, 0.0F, 0.0F).size());
    }

    @Test
    public void anUnloadedChunkIsForgottenOnlyWhileItsToggleIsOn() throws Exception {
        NetworkManager connection = joinLookingDown();
        this.module.reset();
        connection.channelRead(null, new SPacketChunkData(new Chunk(InGame.mc().field_71441_e, 0, 0), 1));
        connection.channelRead(null, new SPacketChunkData(new Chunk(InGame.mc().field_71441_e, 1, 0), 1));

        // The toggle is still off from the teardown, so this unload leaves both chunks in the
        // list.
        connection.channelRead(null, new SPacketUnloadChunk(0, 0));
        assertEquals(2, ChunkTracker.loadedChunks.size());

        // Only once the toggle is on does an unload remove the matching entry.
        this.module.toggle.setValue(true);
        connection.channelRead(null, new SPacketUnloadChunk(1, 0));
        assertEquals(1, ChunkTracker.loadedChunks.size());
        assertEquals(0, ChunkTracker.loadedChunks.get(0).field_76635_g);
    }

    @Test
    public void whileOffChunksAreNeitherMarkedNorForgotten() throws Exception {
        NetworkManager connection = joinLookingDown();
        this.module.reset();
        connection.channelRead(null, new SPacketChunkData(new Chunk(InGame.mc().field_71441_e, 0, 0), 1));
        this.module.toggle.setValue(true);
        // A second reset switches the module off before the next packets arrive.
        this.module.reset();

        connection.channelRead(null, new SPacketChunkData(new Chunk(InGame.mc().field_71441_e, 1, 0), 1));
        connection.channelRead(null, new SPacketUnloadChunk(0, 0));
        assertEquals(1, ChunkTracker.loadedChunks.size());
        // The list still holds chunk 0,0 from before, yet no red lines are drawn while the module
        // is off.
        assertEquals(0, GlFeedback.worldFrame(1.0F).lines(1.0F, 0.0F, 0.0F).size());
    }

    private static NetworkManager joinLookingDown() {
        NetworkManager connection = InGame.join();
        // The value 8.5 on x and z lies in the middle of chunk 0,0, which covers blocks 0 to 15 on
        // each axis.
        InGame.mc().field_71439_g.func_70012_b(8.5, 64.0, 8.5, 0.0F, 90.0F);
        return connection;
    }
}

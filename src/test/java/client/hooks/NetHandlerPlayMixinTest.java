/*
 * Checks that the play network handler's hooks post a SpawnObjectEvent once the object from a
 * spawn packet is in the world, and a ChunkData event once a chunk packet's chunk is loaded. The
 * handlers record each event together with the world's state at that moment, which shows the event
 * came after the game's own handling. Packets are passed to the connection's channelRead as if
 * they had been received.
 */
package client.hooks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;

import app.linkage.ChunkData;
import app.linkage.EventBus;
import app.linkage.EventHandler;
import app.linkage.SpawnObjectEvent;
import launcher.GameRunner;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityEnderCrystal;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.play.server.SPacketChunkData;
import net.minecraft.network.play.server.SPacketSpawnObject;
import net.minecraft.world.chunk.Chunk;
import testing.InGame;

@RunWith(GameRunner.class)
public class NetHandlerPlayMixinTest {
    private final List<SpawnObjectEvent> spawns = new ArrayList<>();
    private final List<ChunkData> chunks = new ArrayList<>();
    /**
     * -1 until a spawn event arrives, so a missing event cannot match the expected count.
     */
    private int entitiesWhenPosted = -1;
    /**
     * Whether chunk 5, -7, the one the chunk test sends, was loaded when the event arrived.
     */
    private boolean chunkLoadedWhenPosted;

    @EventHandler
    void onSpawn(SpawnObjectEvent event) {
        spawns.add(event);
        // A count one higher than before the packet proves the object was added before the event
        // was posted.
        entitiesWhenPosted = InGame.mc().field_71441_e.field_72996_f.size();
    }

    @EventHandler
    void onChunk(ChunkData event) {
        chunks.add(event);
        chunkLoadedWhenPosted = InGame.mc().field_71441_e.func_190526_b(5, -7);
    }

    @After
    public void leave() {
        EventBus.unregisterAll(this);
        InGame.leave();
    }

    @Test
    public void aSpawnedObjectIsPostedOnceTheGameHasAddedIt() throws Exception {
        NetworkManager connection = InGame.join();
        WorldClient world = InGame.mc().field_71441_e;
        EventBus.dispatchToAll(this);
        int before = world.field_72996_f.size();
        EntityEnderCrystal crystal = new EntityEnderCrystal(world);
        crystal.func_70107_b(2.5, 64.0, 2.5);
        // The packet is built from a crystal that is not in the world, so any crystal added
        // afterwards comes from the packet.
        SPacketSpawnObject packet = new SPacketSpawnObject(crystal, 51, 0);

        // No channel context is passed; the packet goes straight to the handler.
        connection.channelRead(null, packet);

        assertEquals(1, spawns.size());
        assertSame(packet, spawns.get(0).packet);
        assertEquals(before + 1, entitiesWhenPosted);
        // The newest entity in the list is the one spawned from the packet.
        Entity spawned = world.field_72996_f.get(world.field_72996_f.size() - 1);
        assertTrue(spawned instanceof EntityEnderCrystal);
    }

    @Test
    public void aReceivedChunkIsPostedWithTheLoadedChunk() throws Exception {
        NetworkManager connection = InGame.join();
        WorldClient world = InGame.mc().field_71441_e;
        EventBus.dispatchToAll(this);
        SPacketChunkData packet = new SPacketChunkData(new Chunk(world, 5, -7), 65535);

        connection.channelRead(null, packet);

        assertEquals(1, chunks.size());
        assertSame(packet, chunks.get(0).packet);
        assertTrue(chunkLoadedWhenPosted);
        // getChunk returns the loaded chunk, and its coordinates must match the packet's 5 and -7.
        Chunk chunk = chunks.get(0).getChunk();
        assertEquals(5, chunk.field_76635_g);
        assertEquals(-7, chunk.field_76647_h);
    }
}

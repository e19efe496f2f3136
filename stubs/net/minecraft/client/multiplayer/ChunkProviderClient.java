// Plain stand-in of Minecraft 1.12.2's ChunkProviderClient (stubs/: the game can't be had here): the
// chunks the client has loaded (a chunk the world has blocks in counts as loaded); the blank chunk
// stands for any other.
package net.minecraft.client.multiplayer;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.World;
import net.minecraft.world.chunk.Chunk;
import net.minecraft.world.chunk.EmptyChunk;
import net.minecraft.world.chunk.IChunkProvider;

public class ChunkProviderClient implements IChunkProvider {
    private final Chunk field_73238_a;
    private final Map<Long, Chunk> field_73236_b = new HashMap<>();
    private final World field_73235_d;

    public ChunkProviderClient(World worldIn) {
        this.field_73238_a = new EmptyChunk(worldIn, 0, 0);
        this.field_73235_d = worldIn;
    }

    private static long key(int x, int z) {
        return (long) x & 4294967295L | ((long) z & 4294967295L) << 32;
    }

    public void func_73234_b(int x, int z) {
        Chunk chunk = this.field_73236_b.remove(key(x, z));
        if (chunk != null) {
            chunk.func_76623_d();
        }
    }

    @Override
    public Chunk func_186026_b(int x, int z) {
        // The game's lookup only reads the map and gives null for a chunk never loaded; here a
        // miss can create and store a chunk, so the call may change the map.
        Chunk chunk = this.field_73236_b.get(key(x, z));
        if (chunk == null && this.field_73235_d.func_190526_b(x, z)) {
            chunk = this.func_73158_c(x, z);
        }
        return chunk;
    }

    public Chunk func_73158_c(int chunkX, int chunkZ) {
        Chunk chunk = new Chunk(this.field_73235_d, chunkX, chunkZ);
        this.field_73236_b.put(key(chunkX, chunkZ), chunk);
        return chunk;
    }

    @Override
    public Chunk func_186025_d(int x, int z) {
        Chunk chunk = this.func_186026_b(x, z);
        return chunk == null ? this.field_73238_a : chunk;
    }

    @Override
    public String func_73148_d() {
        return "MultiplayerChunkCache: " + this.field_73236_b.size() + ", " + this.field_73236_b.size();
    }

    @Override
    public boolean func_191062_e(int x, int z) {
        return this.field_73236_b.containsKey(key(x, z));
    }
}

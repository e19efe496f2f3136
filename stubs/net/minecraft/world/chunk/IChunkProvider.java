// Plain stand-in of Minecraft 1.12.2's IChunkProvider (stubs/: the game can't be had here).
package net.minecraft.world.chunk;

public interface IChunkProvider {
    Chunk func_186026_b(int x, int z);

    Chunk func_186025_d(int x, int z);

    String func_73148_d();

    boolean func_191062_e(int x, int z);
}

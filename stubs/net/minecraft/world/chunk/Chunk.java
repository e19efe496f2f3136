// Plain stand-in of Minecraft 1.12.2's Chunk (stubs/: the game can't be had here): a 16x16 column
// of the world at chunk coordinates x, z.
package net.minecraft.world.chunk;

import net.minecraft.world.World;

public class Chunk {
    private final World field_76637_e;
    public final int field_76635_g;
    public final int field_76647_h;

    public Chunk(World worldIn, int x, int z) {
        this.field_76637_e = worldIn;
        this.field_76635_g = x;
        this.field_76647_h = z;
    }

    public World func_177412_p() {
        return this.field_76637_e;
    }
}

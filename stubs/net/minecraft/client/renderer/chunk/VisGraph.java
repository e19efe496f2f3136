// Plain stand-in of Minecraft 1.12.2's VisGraph (stubs/: the game can't be had here): which of a
// 16x16x16 section's blocks are opaque, for working out what can be seen through it.
package net.minecraft.client.renderer.chunk;

import java.util.BitSet;

import net.minecraft.util.math.BlockPos;

public class VisGraph {
    private final BitSet field_178612_d = new BitSet(4096);
    private int field_178611_f = 4096;

    public void func_178606_a(BlockPos pos) {
        this.field_178612_d.set(func_178608_c(pos), true);
        --this.field_178611_f;
    }

    private static int func_178608_c(BlockPos pos) {
        return func_178605_a(pos.func_177958_n() & 15, pos.func_177956_o() & 15, pos.func_177952_p() & 15);
    }

    private static int func_178605_a(int x, int y, int z) {
        return x << 0 | y << 8 | z << 4;
    }
}

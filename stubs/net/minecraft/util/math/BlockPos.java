// Plain stand-in of Minecraft 1.12.2's BlockPos (stubs/: the game can't be had here).
package net.minecraft.util.math;

public class BlockPos extends Vec3i {
    public BlockPos(int x, int y, int z) {
        super(x, y, z);
    }
}

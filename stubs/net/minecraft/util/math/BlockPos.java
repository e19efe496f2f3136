// Plain stand-in of Minecraft 1.12.2's BlockPos (stubs/: the game can't be had here).
package net.minecraft.util.math;

public class BlockPos extends Vec3i {
    public BlockPos(int x, int y, int z) {
        super(x, y, z);
    }

    public BlockPos(double x, double y, double z) {
        super(MathHelper.func_76128_c(x), MathHelper.func_76128_c(y), MathHelper.func_76128_c(z));
    }

    public BlockPos func_177982_a(int x, int y, int z) {
        return x == 0 && y == 0 && z == 0 ? this : new BlockPos(this.func_177958_n() + x, this.func_177956_o() + y, this.func_177952_p() + z);
    }

    public BlockPos func_177984_a() {
        return this.func_177982_a(0, 1, 0);
    }

    public BlockPos func_177978_c() {
        return this.func_177982_a(0, 0, -1);
    }

    public BlockPos func_177968_d() {
        return this.func_177982_a(0, 0, 1);
    }

    public BlockPos func_177976_e() {
        return this.func_177982_a(-1, 0, 0);
    }

    public BlockPos func_177974_f() {
        return this.func_177982_a(1, 0, 0);
    }
}

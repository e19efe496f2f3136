// Plain stand-in of Minecraft 1.12.2's BlockPos (stubs/: the game can't be had here).
package net.minecraft.util.math;

import net.minecraft.entity.Entity;
import net.minecraft.util.EnumFacing;

public class BlockPos extends Vec3i {
    public static final BlockPos field_177992_a = new BlockPos(0, 0, 0);

    public BlockPos(int x, int y, int z) {
        super(x, y, z);
    }

    public BlockPos(double x, double y, double z) {
        super(MathHelper.func_76128_c(x), MathHelper.func_76128_c(y), MathHelper.func_76128_c(z));
    }

    public BlockPos(Vec3d vec) {
        this(vec.field_72450_a, vec.field_72448_b, vec.field_72449_c);
    }

    public BlockPos(Entity source) {
        this(source.field_70165_t, source.field_70163_u, source.field_70161_v);
    }

    /**
     * On a MutableBlockPos a zero offset returns that same mutable object here, since the subclass
     * does not override this; Minecraft's MutableBlockPos overrides it to return an immutable
     * copy.
     */
    public BlockPos func_177982_a(int x, int y, int z) {
        return x == 0 && y == 0 && z == 0 ? this : new BlockPos(this.func_177958_n() + x, this.func_177956_o() + y, this.func_177952_p() + z);
    }

    public BlockPos func_177972_a(EnumFacing facing) {
        return this.func_177982_a(facing.func_82601_c(), facing.func_96559_d(), facing.func_82599_e());
    }

    public BlockPos func_177977_b() {
        return this.func_177982_a(0, -1, 0);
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

    public BlockPos func_185334_h() {
        return this;
    }

    /** A position that can be moved in place, for loops over many blocks. */
    public static class MutableBlockPos extends BlockPos {
        protected int field_177997_b;
        protected int field_177998_c;
        protected int field_177996_d;

        public MutableBlockPos() {
            this(0, 0, 0);
        }

        public MutableBlockPos(int x_, int y_, int z_) {
            super(0, 0, 0);
            this.field_177997_b = x_;
            this.field_177998_c = y_;
            this.field_177996_d = z_;
        }

        @Override
        public BlockPos func_185334_h() {
            return new BlockPos(this.field_177997_b, this.field_177998_c, this.field_177996_d);
        }

        @Override
        public int func_177958_n() {
            return this.field_177997_b;
        }

        @Override
        public int func_177956_o() {
            return this.field_177998_c;
        }

        @Override
        public int func_177952_p() {
            return this.field_177996_d;
        }

        public BlockPos.MutableBlockPos func_181079_c(int xIn, int yIn, int zIn) {
            this.field_177997_b = xIn;
            this.field_177998_c = yIn;
            this.field_177996_d = zIn;
            return this;
        }
    }
}

// Plain stand-in of Minecraft 1.12.2's Entity (stubs/: the game can't be had here): a position,
// a rotation, a motion and a bounding box; move shifts the box by the motion and the entity with it.
package net.minecraft.entity;

import net.minecraft.init.Blocks;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;

public abstract class Entity {
    private static int nextEntityID;
    private static final AxisAlignedBB ZERO_AABB = new AxisAlignedBB(0.0D, 0.0D, 0.0D, 0.0D, 0.0D, 0.0D);

    private int field_145783_c = nextEntityID++;
    public Entity field_184239_as;
    public World field_70170_p;
    public double field_70165_t;
    public double field_70163_u;
    public double field_70161_v;
    public double field_70142_S;
    public double field_70137_T;
    public double field_70136_U;
    public double field_70159_w;
    public double field_70181_x;
    public double field_70179_y;
    public float field_70177_z;
    public float field_70125_A;
    public float field_70126_B;
    public float field_70127_C;
    private AxisAlignedBB field_70121_D = ZERO_AABB;
    public boolean field_70122_E;
    public boolean field_70123_F;
    public boolean field_70128_L;
    public float field_70130_N = 0.6F;
    public float field_70131_O = 1.8F;
    public float field_70143_R;
    public boolean field_70145_X;
    public float field_70144_Y;
    protected boolean field_71087_bX;
    private byte flags;

    public Entity(World worldIn) {
        this.field_70170_p = worldIn;
        this.func_70107_b(0.0D, 0.0D, 0.0D);
    }

    public int func_145782_y() {
        return this.field_145783_c;
    }

    public void func_145769_d(int id) {
        this.field_145783_c = id;
    }

    public void func_82149_j(Entity entityIn) {
        this.func_70012_b(entityIn.field_70165_t, entityIn.field_70163_u, entityIn.field_70161_v, entityIn.field_70177_z, entityIn.field_70125_A);
    }

    public void func_70012_b(double x, double y, double z, float yaw, float pitch) {
        this.field_70142_S = x;
        this.field_70137_T = y;
        this.field_70136_U = z;
        this.field_70177_z = yaw;
        this.field_70125_A = pitch;
        this.func_70107_b(x, y, z);
    }

    public void func_70107_b(double x, double y, double z) {
        this.field_70165_t = x;
        this.field_70163_u = y;
        this.field_70161_v = z;
        float half = this.field_70130_N / 2.0F;
        this.func_174826_a(new AxisAlignedBB(x - half, y, z - half, x + half, y + this.field_70131_O, z + half));
    }

    public AxisAlignedBB func_174813_aQ() {
        return this.field_70121_D;
    }

    public void func_174826_a(AxisAlignedBB bb) {
        this.field_70121_D = bb;
    }

    public void func_174829_m() {
        AxisAlignedBB bb = this.func_174813_aQ();
        this.field_70165_t = (bb.field_72340_a + bb.field_72336_d) / 2.0D;
        this.field_70163_u = bb.field_72338_b;
        this.field_70161_v = (bb.field_72339_c + bb.field_72334_f) / 2.0D;
    }

    /** The tick: the last-tick position is where the entity stood before this update. */
    public void func_70071_h_() {
        this.field_70142_S = this.field_70165_t;
        this.field_70137_T = this.field_70163_u;
        this.field_70136_U = this.field_70161_v;
        this.field_70126_B = this.field_70177_z;
        this.field_70127_C = this.field_70125_A;
    }

    /** Moves the box by the offset and the entity with it; a fall stops on top of a non-air block. */
    public void func_70091_d(MoverType type, double x, double y, double z) {
        AxisAlignedBB bb = this.func_174813_aQ().func_72317_d(x, y, z);
        if (y < 0.0D && !this.field_70145_X && this.field_70170_p != null) {
            BlockPos feet = new BlockPos(this.field_70165_t + x, bb.field_72338_b, this.field_70161_v + z);
            if (this.field_70170_p.func_180495_p(feet).func_177230_c() != Blocks.field_150350_a) {
                bb = bb.func_72317_d(0.0D, feet.func_177956_o() + 1 - bb.field_72338_b, 0.0D);
                this.field_70122_E = true;
                this.field_70181_x = 0.0D;
                this.field_70143_R = 0.0F;
            }
        } else if (y > 0.0D) {
            this.field_70122_E = false;
        }
        this.func_174826_a(bb);
        this.func_174829_m();
    }

    public void func_70082_c(float yaw, float pitch) {
        float oldPitch = this.field_70125_A;
        float oldYaw = this.field_70177_z;
        this.field_70177_z = (float) (this.field_70177_z + yaw * 0.15D);
        this.field_70125_A = (float) (this.field_70125_A - pitch * 0.15D);
        this.field_70125_A = MathHelper.func_76131_a(this.field_70125_A, -90.0F, 90.0F);
        this.field_70127_C += this.field_70125_A - oldPitch;
        this.field_70126_B += this.field_70177_z - oldYaw;
    }

    public float func_70047_e() {
        return this.field_70131_O * 0.85F;
    }

    public float func_70111_Y() {
        return 0.0F;
    }

    public boolean func_184218_aH() {
        return this.field_184239_as != null;
    }

    protected boolean func_70083_f(int flag) {
        return (this.flags & 1 << flag) != 0;
    }

    protected void func_70052_a(int flag, boolean set) {
        if (set) {
            this.flags = (byte) (this.flags | 1 << flag);
        } else {
            this.flags = (byte) (this.flags & ~(1 << flag));
        }
    }

    public boolean func_70051_ag() {
        return this.func_70083_f(3);
    }

    public void func_70031_b(boolean sprinting) {
        this.func_70052_a(3, sprinting);
    }
}

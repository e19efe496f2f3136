// Plain stand-in of Minecraft 1.12.2's AxisAlignedBB (stubs/: the game can't be had here): a box;
// it moves, grows, meets other boxes, and tells where a line enters it.
package net.minecraft.util.math;

import net.minecraft.util.EnumFacing;

/**
 * Unlike Minecraft's class, which compares the six bounds in equals and hashCode, this stub keeps
 * Object's identity equality, so two separately built boxes with the same corners are not equal
 * here and hash apart.
 */
public class AxisAlignedBB {
    public final double field_72340_a;
    public final double field_72338_b;
    public final double field_72339_c;
    public final double field_72336_d;
    public final double field_72337_e;
    public final double field_72334_f;

    public AxisAlignedBB(double x1, double y1, double z1, double x2, double y2, double z2) {
        this.field_72340_a = Math.min(x1, x2);
        this.field_72338_b = Math.min(y1, y2);
        this.field_72339_c = Math.min(z1, z2);
        this.field_72336_d = Math.max(x1, x2);
        this.field_72337_e = Math.max(y1, y2);
        this.field_72334_f = Math.max(z1, z2);
    }

    public AxisAlignedBB func_72317_d(double x, double y, double z) {
        return new AxisAlignedBB(this.field_72340_a + x, this.field_72338_b + y, this.field_72339_c + z, this.field_72336_d + x, this.field_72337_e + y, this.field_72334_f + z);
    }

    public AxisAlignedBB(BlockPos pos) {
        this((double) pos.func_177958_n(), (double) pos.func_177956_o(), (double) pos.func_177952_p(), (double) (pos.func_177958_n() + 1), (double) (pos.func_177956_o() + 1), (double) (pos.func_177952_p() + 1));
    }

    public AxisAlignedBB func_186670_a(BlockPos pos) {
        return new AxisAlignedBB(this.field_72340_a + (double) pos.func_177958_n(), this.field_72338_b + (double) pos.func_177956_o(), this.field_72339_c + (double) pos.func_177952_p(), this.field_72336_d + (double) pos.func_177958_n(), this.field_72337_e + (double) pos.func_177956_o(), this.field_72334_f + (double) pos.func_177952_p());
    }

    /** Stretched toward the offset on each axis (a negative offset moves the minimum). */
    public AxisAlignedBB func_72321_a(double x, double y, double z) {
        double minX = this.field_72340_a;
        double minY = this.field_72338_b;
        double minZ = this.field_72339_c;
        double maxX = this.field_72336_d;
        double maxY = this.field_72337_e;
        double maxZ = this.field_72334_f;
        if (x < 0.0D) {
            minX += x;
        } else if (x > 0.0D) {
            maxX += x;
        }
        if (y < 0.0D) {
            minY += y;
        } else if (y > 0.0D) {
            maxY += y;
        }
        if (z < 0.0D) {
            minZ += z;
        } else if (z > 0.0D) {
            maxZ += z;
        }
        return new AxisAlignedBB(minX, minY, minZ, maxX, maxY, maxZ);
    }

    public AxisAlignedBB func_72314_b(double x, double y, double z) {
        return new AxisAlignedBB(this.field_72340_a - x, this.field_72338_b - y, this.field_72339_c - z, this.field_72336_d + x, this.field_72337_e + y, this.field_72334_f + z);
    }

    public AxisAlignedBB func_186662_g(double value) {
        return this.func_72314_b(value, value, value);
    }

    /** How far the other box may move by offsetY before it runs into this one. */
    public double func_72323_b(AxisAlignedBB other, double offsetY) {
        if (other.field_72336_d > this.field_72340_a && other.field_72340_a < this.field_72336_d && other.field_72334_f > this.field_72339_c && other.field_72339_c < this.field_72334_f) {
            if (offsetY > 0.0D && other.field_72337_e <= this.field_72338_b) {
                double d1 = this.field_72338_b - other.field_72337_e;
                if (d1 < offsetY) {
                    offsetY = d1;
                }
            } else if (offsetY < 0.0D && other.field_72338_b >= this.field_72337_e) {
                double d0 = this.field_72337_e - other.field_72338_b;
                if (d0 > offsetY) {
                    offsetY = d0;
                }
            }
        }
        return offsetY;
    }

    public boolean func_72326_a(AxisAlignedBB other) {
        return this.func_186668_a(other.field_72340_a, other.field_72338_b, other.field_72339_c, other.field_72336_d, other.field_72337_e, other.field_72334_f);
    }

    public boolean func_186668_a(double x1, double y1, double z1, double x2, double y2, double z2) {
        return this.field_72340_a < x2 && this.field_72336_d > x1 && this.field_72338_b < y2 && this.field_72337_e > y1 && this.field_72339_c < z2 && this.field_72334_f > z1;
    }

    public boolean func_72318_a(Vec3d vec) {
        return vec.field_72450_a > this.field_72340_a && vec.field_72450_a < this.field_72336_d && vec.field_72448_b > this.field_72338_b
                && vec.field_72448_b < this.field_72337_e && vec.field_72449_c > this.field_72339_c && vec.field_72449_c < this.field_72334_f;
    }

    /** Where the line from vecA to vecB first enters the box, and through which side; null if it misses. */
    public RayTraceResult func_72327_a(Vec3d vecA, Vec3d vecB) {
        Vec3d vec3d = this.func_186671_a(this.field_72340_a, vecA, vecB);
        EnumFacing enumfacing = EnumFacing.WEST;
        Vec3d vec3d1 = this.func_186671_a(this.field_72336_d, vecA, vecB);
        if (vec3d1 != null && this.func_186661_a(vecA, vec3d, vec3d1)) {
            vec3d = vec3d1;
            enumfacing = EnumFacing.EAST;
        }
        vec3d1 = this.func_186663_b(this.field_72338_b, vecA, vecB);
        if (vec3d1 != null && this.func_186661_a(vecA, vec3d, vec3d1)) {
            vec3d = vec3d1;
            enumfacing = EnumFacing.DOWN;
        }
        vec3d1 = this.func_186663_b(this.field_72337_e, vecA, vecB);
        if (vec3d1 != null && this.func_186661_a(vecA, vec3d, vec3d1)) {
            vec3d = vec3d1;
            enumfacing = EnumFacing.UP;
        }
        vec3d1 = this.func_186665_c(this.field_72339_c, vecA, vecB);
        if (vec3d1 != null && this.func_186661_a(vecA, vec3d, vec3d1)) {
            vec3d = vec3d1;
            enumfacing = EnumFacing.NORTH;
        }
        vec3d1 = this.func_186665_c(this.field_72334_f, vecA, vecB);
        if (vec3d1 != null && this.func_186661_a(vecA, vec3d, vec3d1)) {
            vec3d = vec3d1;
            enumfacing = EnumFacing.SOUTH;
        }
        return vec3d == null ? null : new RayTraceResult(vec3d, enumfacing);
    }

    boolean func_186661_a(Vec3d from, Vec3d best, Vec3d candidate) {
        return best == null || from.func_72436_e(candidate) < from.func_72436_e(best);
    }

    Vec3d func_186671_a(double x, Vec3d from, Vec3d to) {
        Vec3d vec3d = from.func_72429_b(to, x);
        return vec3d != null && this.func_186660_b(vec3d) ? vec3d : null;
    }

    Vec3d func_186663_b(double y, Vec3d from, Vec3d to) {
        Vec3d vec3d = from.func_72435_c(to, y);
        return vec3d != null && this.func_186667_c(vec3d) ? vec3d : null;
    }

    Vec3d func_186665_c(double z, Vec3d from, Vec3d to) {
        Vec3d vec3d = from.func_72434_d(to, z);
        return vec3d != null && this.func_186669_d(vec3d) ? vec3d : null;
    }

    public boolean func_186660_b(Vec3d vec) {
        return vec.field_72448_b >= this.field_72338_b && vec.field_72448_b <= this.field_72337_e && vec.field_72449_c >= this.field_72339_c && vec.field_72449_c <= this.field_72334_f;
    }

    public boolean func_186667_c(Vec3d vec) {
        return vec.field_72450_a >= this.field_72340_a && vec.field_72450_a <= this.field_72336_d && vec.field_72449_c >= this.field_72339_c && vec.field_72449_c <= this.field_72334_f;
    }

    public boolean func_186669_d(Vec3d vec) {
        return vec.field_72450_a >= this.field_72340_a && vec.field_72450_a <= this.field_72336_d && vec.field_72448_b >= this.field_72338_b && vec.field_72448_b <= this.field_72337_e;
    }

    @Override
    public String toString() {
        return "box[" + this.field_72340_a + ", " + this.field_72338_b + ", " + this.field_72339_c + " -> " + this.field_72336_d + ", " + this.field_72337_e + ", " + this.field_72334_f + "]";
    }
}

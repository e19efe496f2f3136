// Plain stand-in of Minecraft 1.12.2's AxisAlignedBB (stubs/: the game can't be had here).
package net.minecraft.util.math;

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

    @Override
    public String toString() {
        return "box[" + this.field_72340_a + ", " + this.field_72338_b + ", " + this.field_72339_c + " -> " + this.field_72336_d + ", " + this.field_72337_e + ", " + this.field_72334_f + "]";
    }
}

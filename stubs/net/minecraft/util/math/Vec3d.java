// Plain stand-in of Minecraft 1.12.2's Vec3d (stubs/: the game can't be had here): a point or
// direction in space, with the vector arithmetic the game does on it.
package net.minecraft.util.math;

public class Vec3d {
    public static final Vec3d field_186680_a = new Vec3d(0.0D, 0.0D, 0.0D);
    public final double field_72450_a;
    public final double field_72448_b;
    public final double field_72449_c;

    public Vec3d(double x, double y, double z) {
        this.field_72450_a = x == -0.0D ? 0.0D : x;
        this.field_72448_b = y == -0.0D ? 0.0D : y;
        this.field_72449_c = z == -0.0D ? 0.0D : z;
    }

    /**
     * Uses exact double cosine and sine; Minecraft uses its table-based float MathHelper sine and
     * cosine here and in the yaw rotation, so rotated vectors differ slightly.
     */
    public Vec3d func_178789_a(float pitch) {
        double cos = Math.cos(pitch);
        double sin = Math.sin(pitch);
        return new Vec3d(this.field_72450_a, this.field_72448_b * cos + this.field_72449_c * sin, this.field_72449_c * cos - this.field_72448_b * sin);
    }

    public Vec3d func_178785_b(float yaw) {
        double cos = Math.cos(yaw);
        double sin = Math.sin(yaw);
        return new Vec3d(this.field_72450_a * cos + this.field_72449_c * sin, this.field_72448_b, this.field_72449_c * cos - this.field_72450_a * sin);
    }

    public Vec3d func_178788_d(Vec3d vec) {
        return new Vec3d(this.field_72450_a - vec.field_72450_a, this.field_72448_b - vec.field_72448_b, this.field_72449_c - vec.field_72449_c);
    }

    /** vec minus this. */
    public Vec3d func_72444_a(Vec3d vec) {
        return new Vec3d(vec.field_72450_a - this.field_72450_a, vec.field_72448_b - this.field_72448_b, vec.field_72449_c - this.field_72449_c);
    }

    /** this × vec. */
    public Vec3d func_72431_c(Vec3d vec) {
        return new Vec3d(this.field_72448_b * vec.field_72449_c - this.field_72449_c * vec.field_72448_b, this.field_72449_c * vec.field_72450_a - this.field_72450_a * vec.field_72449_c, this.field_72450_a * vec.field_72448_b - this.field_72448_b * vec.field_72450_a);
    }

    public Vec3d func_178786_a(double x, double y, double z) {
        return this.func_72441_c(-x, -y, -z);
    }

    public double func_72438_d(Vec3d vec) {
        return Math.sqrt(this.func_72436_e(vec));
    }

    public double func_72436_e(Vec3d vec) {
        double d0 = vec.field_72450_a - this.field_72450_a;
        double d1 = vec.field_72448_b - this.field_72448_b;
        double d2 = vec.field_72449_c - this.field_72449_c;
        return d0 * d0 + d1 * d1 + d2 * d2;
    }

    /** The point on the line from this to vec where x is the given value; null when it is not between them. */
    public Vec3d func_72429_b(Vec3d vec, double x) {
        double d0 = vec.field_72450_a - this.field_72450_a;
        double d1 = vec.field_72448_b - this.field_72448_b;
        double d2 = vec.field_72449_c - this.field_72449_c;
        if (d0 * d0 < 1.0000000116860974E-7D) {
            return null;
        }
        double d3 = (x - this.field_72450_a) / d0;
        return d3 >= 0.0D && d3 <= 1.0D ? new Vec3d(this.field_72450_a + d0 * d3, this.field_72448_b + d1 * d3, this.field_72449_c + d2 * d3) : null;
    }

    public Vec3d func_72435_c(Vec3d vec, double y) {
        double d0 = vec.field_72450_a - this.field_72450_a;
        double d1 = vec.field_72448_b - this.field_72448_b;
        double d2 = vec.field_72449_c - this.field_72449_c;
        if (d1 * d1 < 1.0000000116860974E-7D) {
            return null;
        }
        double d3 = (y - this.field_72448_b) / d1;
        return d3 >= 0.0D && d3 <= 1.0D ? new Vec3d(this.field_72450_a + d0 * d3, this.field_72448_b + d1 * d3, this.field_72449_c + d2 * d3) : null;
    }

    public Vec3d func_72434_d(Vec3d vec, double z) {
        double d0 = vec.field_72450_a - this.field_72450_a;
        double d1 = vec.field_72448_b - this.field_72448_b;
        double d2 = vec.field_72449_c - this.field_72449_c;
        if (d2 * d2 < 1.0000000116860974E-7D) {
            return null;
        }
        double d3 = (z - this.field_72449_c) / d2;
        return d3 >= 0.0D && d3 <= 1.0D ? new Vec3d(this.field_72450_a + d0 * d3, this.field_72448_b + d1 * d3, this.field_72449_c + d2 * d3) : null;
    }

    public Vec3d func_72432_b() {
        double d0 = Math.sqrt(this.field_72450_a * this.field_72450_a + this.field_72448_b * this.field_72448_b + this.field_72449_c * this.field_72449_c);
        return d0 < 1.0E-4D ? new Vec3d(0.0D, 0.0D, 0.0D) : new Vec3d(this.field_72450_a / d0, this.field_72448_b / d0, this.field_72449_c / d0);
    }

    public Vec3d func_178787_e(Vec3d vec) {
        return this.func_72441_c(vec.field_72450_a, vec.field_72448_b, vec.field_72449_c);
    }

    public Vec3d func_72441_c(double x, double y, double z) {
        return new Vec3d(this.field_72450_a + x, this.field_72448_b + y, this.field_72449_c + z);
    }

    public double func_72430_b(Vec3d vec) {
        return this.field_72450_a * vec.field_72450_a + this.field_72448_b * vec.field_72448_b + this.field_72449_c * vec.field_72449_c;
    }

    public double func_72433_c() {
        return Math.sqrt(this.field_72450_a * this.field_72450_a + this.field_72448_b * this.field_72448_b + this.field_72449_c * this.field_72449_c);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof Vec3d)) return false;
        Vec3d v = (Vec3d) other;
        return Double.compare(v.field_72450_a, this.field_72450_a) == 0 && Double.compare(v.field_72448_b, this.field_72448_b) == 0
                && Double.compare(v.field_72449_c, this.field_72449_c) == 0;
    }

    @Override
    public int hashCode() {
        long j = Double.doubleToLongBits(this.field_72450_a);
        int i = (int) (j ^ j >>> 32);
        j = Double.doubleToLongBits(this.field_72448_b);
        i = 31 * i + (int) (j ^ j >>> 32);
        j = Double.doubleToLongBits(this.field_72449_c);
        return 31 * i + (int) (j ^ j >>> 32);
    }

    @Override
    public String toString() {
        return "(" + this.field_72450_a + ", " + this.field_72448_b + ", " + this.field_72449_c + ")";
    }
}

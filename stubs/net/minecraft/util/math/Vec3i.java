// Plain stand-in of Minecraft 1.12.2's Vec3i (stubs/: the game can't be had here).
package net.minecraft.util.math;

/**
 * Unlike Minecraft's Vec3i, this has no toString listing x, y and z, and is not Comparable.
 */
public class Vec3i {
    private final int field_177962_a;
    private final int field_177960_b;
    private final int field_177961_c;

    public Vec3i(int x, int y, int z) {
        this.field_177962_a = x;
        this.field_177960_b = y;
        this.field_177961_c = z;
    }

    public int func_177958_n() {
        return this.field_177962_a;
    }

    public int func_177956_o() {
        return this.field_177960_b;
    }

    public int func_177952_p() {
        return this.field_177961_c;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof Vec3i)) return false;
        Vec3i v = (Vec3i) other;
        return v.func_177958_n() == func_177958_n() && v.func_177956_o() == func_177956_o() && v.func_177952_p() == func_177952_p();
    }

    @Override
    public int hashCode() {
        return (func_177956_o() + func_177952_p() * 31) * 31 + func_177958_n();
    }
}

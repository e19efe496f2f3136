// Plain stand-in of Minecraft 1.12.2's NBTTagDouble (stubs/: the game can't be had here).
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

import net.minecraft.util.math.MathHelper;

public class NBTTagDouble extends NBTPrimitive {
    private double field_74755_a;

    NBTTagDouble() {
    }

    public NBTTagDouble(double data) {
        this.field_74755_a = data;
    }

    @Override
    void func_74734_a(DataOutput output) throws IOException {
        output.writeDouble(this.field_74755_a);
    }

    @Override
    void func_152446_a(DataInput input, int depth, NBTSizeTracker sizeTracker) throws IOException {
        sizeTracker.func_152450_a(128L);
        this.field_74755_a = input.readDouble();
    }

    @Override
    public byte func_74732_a() {
        return 6;
    }

    @Override
    public NBTTagDouble func_74737_b() {
        return new NBTTagDouble(this.field_74755_a);
    }

    @Override
    public long func_150291_c() {
        // Truncates toward zero, so -1.5 gives -1, unlike Minecraft, which floors and gives -2.
        return (long) this.field_74755_a;
    }

    @Override
    public int func_150287_d() {
        return MathHelper.func_76128_c(this.field_74755_a);
    }

    @Override
    public byte func_150290_f() {
        return (byte) (MathHelper.func_76128_c(this.field_74755_a) & 255);
    }

    @Override
    public double func_150286_g() {
        return (double) this.field_74755_a;
    }

    @Override
    public String toString() {
        // Prints no "d" suffix, unlike Minecraft, which prints 1.5 as "1.5d".
        return String.valueOf(this.field_74755_a);
    }

    @Override
    public boolean equals(Object other) {
        return super.equals(other) && this.field_74755_a == ((NBTTagDouble) other).field_74755_a;
    }

    @Override
    public int hashCode() {
        long i = Double.doubleToLongBits(this.field_74755_a);
        return super.hashCode() ^ (int) (i ^ i >>> 32);
    }
}

// Plain stand-in of Minecraft 1.12.2's NBTTagInt (stubs/: the game can't be had here).
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public class NBTTagInt extends NBTPrimitive {
    private int field_74748_a;

    NBTTagInt() {
    }

    public NBTTagInt(int data) {
        this.field_74748_a = data;
    }

    @Override
    void func_74734_a(DataOutput output) throws IOException {
        output.writeInt(this.field_74748_a);
    }

    @Override
    void func_152446_a(DataInput input, int depth, NBTSizeTracker sizeTracker) throws IOException {
        sizeTracker.func_152450_a(96L);
        this.field_74748_a = input.readInt();
    }

    @Override
    public byte func_74732_a() {
        return 3;
    }

    @Override
    public NBTTagInt func_74737_b() {
        return new NBTTagInt(this.field_74748_a);
    }

    @Override
    public long func_150291_c() {
        return (long) this.field_74748_a;
    }

    @Override
    public int func_150287_d() {
        return (int) this.field_74748_a;
    }

    @Override
    public byte func_150290_f() {
        return (byte) (this.field_74748_a & 255);
    }

    @Override
    public double func_150286_g() {
        return (double) this.field_74748_a;
    }

    @Override
    public String toString() {
        return String.valueOf(this.field_74748_a);
    }

    @Override
    public boolean equals(Object other) {
        return super.equals(other) && this.field_74748_a == ((NBTTagInt) other).field_74748_a;
    }

    @Override
    public int hashCode() {
        return super.hashCode() ^ this.field_74748_a;
    }
}

// Plain stand-in of Minecraft 1.12.2's NBTTagByte (stubs/: the game can't be had here).
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public class NBTTagByte extends NBTPrimitive {
    private byte field_74756_a;

    NBTTagByte() {
    }

    public NBTTagByte(byte data) {
        this.field_74756_a = data;
    }

    @Override
    void func_74734_a(DataOutput output) throws IOException {
        output.writeByte(this.field_74756_a);
    }

    @Override
    void func_152446_a(DataInput input, int depth, NBTSizeTracker sizeTracker) throws IOException {
        // Charges 8 bits, where Minecraft charges 72 for a byte tag.
        sizeTracker.func_152450_a(8L);
        this.field_74756_a = input.readByte();
    }

    @Override
    public byte func_74732_a() {
        return 1;
    }

    @Override
    public NBTTagByte func_74737_b() {
        return new NBTTagByte(this.field_74756_a);
    }

    @Override
    public long func_150291_c() {
        return (long) this.field_74756_a;
    }

    @Override
    public int func_150287_d() {
        return (int) this.field_74756_a;
    }

    @Override
    public byte func_150290_f() {
        return (byte) (this.field_74756_a & 255);
    }

    @Override
    public double func_150286_g() {
        return (double) this.field_74756_a;
    }

    @Override
    public String toString() {
        // Prints no "b" suffix, unlike Minecraft, which prints 5 as "5b".
        return String.valueOf(this.field_74756_a);
    }

    @Override
    public boolean equals(Object other) {
        return super.equals(other) && this.field_74756_a == ((NBTTagByte) other).field_74756_a;
    }

    @Override
    public int hashCode() {
        return super.hashCode() ^ this.field_74756_a;
    }
}

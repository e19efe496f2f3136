// Plain stand-in of Minecraft 1.12.2's NBTTagString (stubs/: the game can't be had here).
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

/**
 * Holds one string, which the constructor rejects when null.
 */
public class NBTTagString extends NBTBase {
    private String field_74751_a;

    public NBTTagString() {
        this("");
    }

    public NBTTagString(String data) {
        if (data == null) {
            throw new IllegalArgumentException("Empty string not allowed");
        }
        this.field_74751_a = data;
    }

    @Override
    void func_74734_a(DataOutput output) throws IOException {
        output.writeUTF(this.field_74751_a);
    }

    @Override
    void func_152446_a(DataInput input, int depth, NBTSizeTracker sizeTracker) throws IOException {
        sizeTracker.func_152450_a(288L);
        this.field_74751_a = input.readUTF();
        sizeTracker.func_152450_a((long) (16 * this.field_74751_a.length()));
    }

    @Override
    public byte func_74732_a() {
        return 8;
    }

    @Override
    public NBTTagString func_74737_b() {
        return new NBTTagString(this.field_74751_a);
    }

    @Override
    public boolean func_82582_d() {
        return this.field_74751_a.isEmpty();
    }

    public String func_150285_a_() {
        return this.field_74751_a;
    }

    @Override
    public String toString() {
        // Escapes only double quotes, so a\b prints as "a\b"; the game's class also escapes
        // backslashes and gives "a\\b".
        return "\"" + this.field_74751_a.replace("\"", "\\\"") + "\"";
    }

    @Override
    public boolean equals(Object other) {
        if (!super.equals(other)) {
            return false;
        }
        String otherValue = ((NBTTagString) other).field_74751_a;
        return this.field_74751_a == null && otherValue == null || this.field_74751_a != null && this.field_74751_a.equals(otherValue);
    }

    @Override
    public int hashCode() {
        return super.hashCode() ^ (this.field_74751_a == null ? 0 : this.field_74751_a.hashCode());
    }
}

// Plain stand-in of Minecraft 1.12.2's NBTTagList (stubs/: the game can't be had here): a list of
// tags of one type (the type of the first one added).
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class NBTTagList extends NBTBase {
    private List<NBTBase> field_74747_a = new ArrayList<>();
    private byte field_74746_b = 0;

    @Override
    void func_74734_a(DataOutput output) throws IOException {
        this.field_74746_b = this.field_74747_a.isEmpty() ? 0 : this.field_74747_a.get(0).func_74732_a();
        output.writeByte(this.field_74746_b);
        output.writeInt(this.field_74747_a.size());
        for (NBTBase tag : this.field_74747_a) {
            tag.func_74734_a(output);
        }
    }

    @Override
    void func_152446_a(DataInput input, int depth, NBTSizeTracker sizeTracker) throws IOException {
        sizeTracker.func_152450_a(296L);
        if (depth > 512) {
            throw new RuntimeException("Tried to read NBT tag with too high complexity, depth > 512");
        }
        this.field_74746_b = input.readByte();
        int count = input.readInt();
        if (this.field_74746_b == 0 && count > 0) {
            throw new RuntimeException("Missing type on ListTag");
        }
        sizeTracker.func_152450_a(32L * (long) count);
        this.field_74747_a = new ArrayList<>(count);
        for (int i = 0; i < count; ++i) {
            NBTBase tag = NBTBase.func_150284_a(this.field_74746_b);
            if (tag == null) {
                throw new IOException("Unknown NBT tag type " + this.field_74746_b);
            }
            tag.func_152446_a(input, depth + 1, sizeTracker);
            this.field_74747_a.add(tag);
        }
    }

    @Override
    public byte func_74732_a() {
        return 9;
    }

    /** Adds the tag, unless its type differs from the list's. */
    public void func_74742_a(NBTBase nbt) {
        // An end tag or a tag of a mismatching type is dropped silently; Minecraft drops it too
        // but logs a warning.
        if (nbt.func_74732_a() == 0) {
            return;
        }
        if (this.field_74746_b == 0) {
            this.field_74746_b = nbt.func_74732_a();
        } else if (this.field_74746_b != nbt.func_74732_a()) {
            return;
        }
        this.field_74747_a.add(nbt);
    }

    public NBTTagCompound func_150305_b(int i) {
        if (i >= 0 && i < this.field_74747_a.size()) {
            NBTBase tag = this.field_74747_a.get(i);
            if (tag.func_74732_a() == 10) {
                return (NBTTagCompound) tag;
            }
        }
        return new NBTTagCompound();
    }

    public int func_74745_c() {
        return this.field_74747_a.size();
    }

    @Override
    public NBTTagList func_74737_b() {
        NBTTagList copy = new NBTTagList();
        copy.field_74746_b = this.field_74746_b;
        for (NBTBase tag : this.field_74747_a) {
            copy.field_74747_a.add(tag.func_74737_b());
        }
        return copy;
    }

    @Override
    public boolean func_82582_d() {
        return this.field_74747_a.isEmpty();
    }

    public int func_150303_d() {
        return this.field_74746_b;
    }

    @Override
    public String toString() {
        return this.field_74747_a.toString();
    }

    @Override
    public boolean equals(Object other) {
        if (!super.equals(other)) {
            return false;
        }
        NBTTagList list = (NBTTagList) other;
        return this.field_74746_b == list.field_74746_b && this.field_74747_a.equals(list.field_74747_a);
    }

    @Override
    public int hashCode() {
        return super.hashCode() ^ this.field_74747_a.hashCode();
    }
}

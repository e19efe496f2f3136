// Plain stand-in of Minecraft 1.12.2's NBTTagCompound (stubs/: the game can't be had here): named
// tags, with the game's typed getters (a missing key or another type reads as 0, "" or empty).
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class NBTTagCompound extends NBTBase {
    private final Map<String, NBTBase> field_74784_a = new HashMap<>();

    @Override
    void func_74734_a(DataOutput output) throws IOException {
        for (Map.Entry<String, NBTBase> entry : this.field_74784_a.entrySet()) {
            NBTBase tag = entry.getValue();
            output.writeByte(tag.func_74732_a());
            if (tag.func_74732_a() != 0) {
                output.writeUTF(entry.getKey());
                tag.func_74734_a(output);
            }
        }
        output.writeByte(0);
    }

    @Override
    void func_152446_a(DataInput input, int depth, NBTSizeTracker sizeTracker) throws IOException {
        sizeTracker.func_152450_a(384L);
        if (depth > 512) {
            throw new RuntimeException("Tried to read NBT tag with too high complexity, depth > 512");
        }
        this.field_74784_a.clear();
        byte type;
        while ((type = input.readByte()) != 0) {
            String key = input.readUTF();
            sizeTracker.func_152450_a((long) (224 + 16 * key.length()));
            // Ids 4, 5, 7, 11 and 12 (long, float and the array tags) have no class in this stub
            // and fail here with an IOException, whereas Minecraft reads them.
            NBTBase tag = NBTBase.func_150284_a(type);
            if (tag == null) {
                throw new IOException("Unknown NBT tag type " + type);
            }
            tag.func_152446_a(input, depth + 1, sizeTracker);
            if (this.field_74784_a.put(key, tag) != null) {
                sizeTracker.func_152450_a(288L);
            }
        }
    }

    @Override
    public byte func_74732_a() {
        return 10;
    }

    public void func_74782_a(String key, NBTBase value) {
        this.field_74784_a.put(key, value);
    }

    public void func_74774_a(String key, byte value) {
        this.field_74784_a.put(key, new NBTTagByte(value));
    }

    public void func_74777_a(String key, short value) {
        this.field_74784_a.put(key, new NBTTagShort(value));
    }

    public void func_74780_a(String key, double value) {
        this.field_74784_a.put(key, new NBTTagDouble(value));
    }

    public void func_74778_a(String key, String value) {
        this.field_74784_a.put(key, new NBTTagString(value));
    }

    public byte func_150299_b(String key) {
        NBTBase tag = this.field_74784_a.get(key);
        return tag == null ? 0 : tag.func_74732_a();
    }

    /** Whether the key holds a tag of the type; 99 matches any number. */
    public boolean func_150297_b(String key, int type) {
        int id = this.func_150299_b(key);
        if (id == type) {
            return true;
        } else if (type != 99) {
            return false;
        }
        return id == 1 || id == 2 || id == 3 || id == 4 || id == 5 || id == 6;
    }

    public byte func_74771_c(String key) {
        return this.func_150297_b(key, 99) ? ((NBTPrimitive) this.field_74784_a.get(key)).func_150290_f() : 0;
    }

    public short func_74765_d(String key) {
        return this.func_150297_b(key, 99) ? (short) ((NBTPrimitive) this.field_74784_a.get(key)).func_150287_d() : 0;
    }

    public double func_74769_h(String key) {
        return this.func_150297_b(key, 99) ? ((NBTPrimitive) this.field_74784_a.get(key)).func_150286_g() : 0.0D;
    }

    public String func_74779_i(String key) {
        return this.func_150297_b(key, 8) ? ((NBTTagString) this.field_74784_a.get(key)).func_150285_a_() : "";
    }

    public NBTTagCompound func_74775_l(String key) {
        return this.func_150297_b(key, 10) ? (NBTTagCompound) this.field_74784_a.get(key) : new NBTTagCompound();
    }

    public NBTTagList func_150295_c(String key, int type) {
        if (this.func_150299_b(key) == 9) {
            NBTTagList list = (NBTTagList) this.field_74784_a.get(key);
            if (list.func_82582_d() || list.func_150303_d() == type) {
                return list;
            }
        }
        return new NBTTagList();
    }

    public boolean func_74767_n(String key) {
        return this.func_74771_c(key) != 0;
    }

    @Override
    public boolean func_82582_d() {
        return this.field_74784_a.isEmpty();
    }

    @Override
    public NBTTagCompound func_74737_b() {
        NBTTagCompound copy = new NBTTagCompound();
        for (Map.Entry<String, NBTBase> entry : this.field_74784_a.entrySet()) {
            copy.func_74782_a(entry.getKey(), entry.getValue().func_74737_b());
        }
        return copy;
    }

    @Override
    public String toString() {
        // Prints Java's map form, such as {a=1, b=2}, unlike Minecraft, which prints entries with
        // colons and separates them with commas without spaces.
        return this.field_74784_a.toString();
    }

    @Override
    public boolean equals(Object other) {
        return super.equals(other) && this.field_74784_a.entrySet().equals(((NBTTagCompound) other).field_74784_a.entrySet());
    }

    @Override
    public int hashCode() {
        return super.hashCode() ^ this.field_74784_a.hashCode();
    }
}

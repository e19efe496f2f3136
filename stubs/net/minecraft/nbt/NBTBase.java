// Plain stand-in of Minecraft 1.12.2's NBTBase (stubs/: the game can't be had here): a tag of the
// game's binary NBT format; the stand-in knows the end, byte, int, double, string, list and compound
// tags.
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public abstract class NBTBase {
    abstract void func_74734_a(DataOutput output) throws IOException;

    abstract void func_152446_a(DataInput input, int depth, NBTSizeTracker sizeTracker) throws IOException;

    public abstract byte func_74732_a();

    public abstract NBTBase func_74737_b();

    public boolean func_82582_d() {
        return false;
    }

    protected static NBTBase func_150284_a(byte id) {
        switch (id) {
            case 0:
                return new NBTTagEnd();
            case 1:
                return new NBTTagByte();
            case 2:
                return new NBTTagShort();
            case 3:
                return new NBTTagInt();
            case 6:
                return new NBTTagDouble();
            case 8:
                return new NBTTagString();
            case 9:
                return new NBTTagList();
            case 10:
                return new NBTTagCompound();
            default:
                return null;
        }
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof NBTBase && this.func_74732_a() == ((NBTBase) other).func_74732_a();
    }

    @Override
    public int hashCode() {
        return this.func_74732_a();
    }
}

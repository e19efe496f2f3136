// Plain stand-in of Minecraft 1.12.2's NBTTagEnd (stubs/: the game can't be had here).
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;

public class NBTTagEnd extends NBTBase {
    @Override
    void func_152446_a(DataInput input, int depth, NBTSizeTracker sizeTracker) {
        sizeTracker.func_152450_a(64L);
    }

    @Override
    void func_74734_a(DataOutput output) {
    }

    @Override
    public byte func_74732_a() {
        return 0;
    }

    @Override
    public NBTTagEnd func_74737_b() {
        return new NBTTagEnd();
    }
}

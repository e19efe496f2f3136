// Plain stand-in of Minecraft 1.12.2's NBTSizeTracker (stubs/: the game can't be had here): counts
// the bits read and refuses a tag larger than the maximum.
package net.minecraft.nbt;

public class NBTSizeTracker {
    public static final NBTSizeTracker field_152451_a = new NBTSizeTracker(0L) {
        @Override
        public void func_152450_a(long bits) {
        }
    };
    private final long field_152452_b;
    private long field_152453_c;

    public NBTSizeTracker(long max) {
        this.field_152452_b = max;
    }

    public void func_152450_a(long bits) {
        this.field_152453_c += bits / 8L;
        if (this.field_152453_c > this.field_152452_b) {
            throw new RuntimeException("Tried to read NBT tag that was too big; tried to allocate: " + this.field_152453_c + "bytes where max allowed: " + this.field_152452_b);
        }
    }
}

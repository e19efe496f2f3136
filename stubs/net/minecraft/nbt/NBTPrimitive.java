// Plain stand-in of Minecraft 1.12.2's NBTPrimitive (stubs/: the game can't be had here): a number
// tag, readable as any number type.
package net.minecraft.nbt;

public abstract class NBTPrimitive extends NBTBase {
    public abstract long func_150291_c();

    public abstract int func_150287_d();

    public abstract byte func_150290_f();

    public abstract double func_150286_g();
}

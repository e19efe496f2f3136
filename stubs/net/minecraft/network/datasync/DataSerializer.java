// Plain stand-in of Minecraft 1.12.2's DataSerializer (stubs/: the game can't be had here): a kind of
// value an entity's synced data can hold (the stand-in has no packet buffers to write it into).
package net.minecraft.network.datasync;

public interface DataSerializer<T> {
    DataParameter<T> func_187161_a(int id);

    T func_192717_a(T value);
}

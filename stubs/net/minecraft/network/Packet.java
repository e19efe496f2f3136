// Plain stand-in of Minecraft 1.12.2's Packet (stubs/: the game can't be had here): a packet hands
// itself to the matching method of its handler.
package net.minecraft.network;

public interface Packet<T extends INetHandler> {
    void func_148833_a(T handler);
}

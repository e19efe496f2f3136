// Plain stand-in of Minecraft 1.12.2's Packet (stubs/: the game can't be had here).
package net.minecraft.network;

public interface Packet<T extends INetHandler> {
}

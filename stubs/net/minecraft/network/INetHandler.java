// Plain stand-in of Minecraft 1.12.2's INetHandler (stubs/: the game can't be had here).
package net.minecraft.network;

public interface INetHandler {
}

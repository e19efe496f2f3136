// Plain stand-in of Minecraft 1.12.2's NetworkPlayerInfo (stubs/: the game can't be had here).
package net.minecraft.client.network;

public class NetworkPlayerInfo {
}

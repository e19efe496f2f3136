// Plain stand-in of Minecraft 1.12.2's NetHandlerPlayClient (stubs/: the game can't be had here).
package net.minecraft.client.network;

import net.minecraft.network.play.INetHandlerPlayClient;

public class NetHandlerPlayClient implements INetHandlerPlayClient {
}

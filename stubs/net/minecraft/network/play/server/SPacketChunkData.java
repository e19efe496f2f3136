// Plain stand-in of Minecraft 1.12.2's SPacketChunkData (stubs/: the game can't be had here).
package net.minecraft.network.play.server;

import net.minecraft.network.Packet;
import net.minecraft.network.play.INetHandlerPlayClient;

public class SPacketChunkData implements Packet<INetHandlerPlayClient> {
}

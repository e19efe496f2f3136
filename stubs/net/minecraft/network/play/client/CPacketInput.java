// Plain stand-in of Minecraft 1.12.2's CPacketInput (stubs/: the game can't be had here).
package net.minecraft.network.play.client;

import net.minecraft.network.Packet;
import net.minecraft.network.play.INetHandlerPlayServer;

public class CPacketInput implements Packet<INetHandlerPlayServer> {
    @Override
    public void func_148833_a(INetHandlerPlayServer handler) {
        handler.func_147358_a(this);
    }
}

// Plain stand-in of Minecraft 1.12.2's CPacketUseEntity (stubs/: the game can't be had here).
package net.minecraft.network.play.client;

import net.minecraft.network.Packet;
import net.minecraft.network.play.INetHandlerPlayServer;

public class CPacketUseEntity implements Packet<INetHandlerPlayServer> {
    public enum Action {
        INTERACT,
        ATTACK,
        INTERACT_AT
    }

    @Override
    public void func_148833_a(INetHandlerPlayServer handler) {
        handler.func_147340_a(this);
    }
}

// Plain stand-in of Minecraft 1.12.2's CPacketConfirmTeleport (stubs/: the game can't be had here):
// the client confirms the teleport the server asked for, by its id.
package net.minecraft.network.play.client;

import net.minecraft.network.Packet;
import net.minecraft.network.play.INetHandlerPlayServer;

public class CPacketConfirmTeleport implements Packet<INetHandlerPlayServer> {
    private int field_186988_a;

    public CPacketConfirmTeleport() {
    }

    public CPacketConfirmTeleport(int teleportIdIn) {
        this.field_186988_a = teleportIdIn;
    }

    @Override
    public void func_148833_a(INetHandlerPlayServer handler) {
        handler.func_184339_a(this);
    }

}

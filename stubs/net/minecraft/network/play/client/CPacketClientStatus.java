// Plain stand-in of Minecraft 1.12.2's CPacketClientStatus (stubs/: the game can't be had here): the
// client asks to respawn, or for its statistics.
package net.minecraft.network.play.client;

import net.minecraft.network.Packet;
import net.minecraft.network.play.INetHandlerPlayServer;

public class CPacketClientStatus implements Packet<INetHandlerPlayServer> {
    private CPacketClientStatus.State field_149437_a;

    public CPacketClientStatus() {
    }

    public CPacketClientStatus(CPacketClientStatus.State statusIn) {
        this.field_149437_a = statusIn;
    }

    @Override
    public void func_148833_a(INetHandlerPlayServer handler) {
        handler.func_147342_a(this);
    }

    public CPacketClientStatus.State func_149435_c() {
        return this.field_149437_a;
    }

    public static enum State {
        PERFORM_RESPAWN,
        REQUEST_STATS
    }
}

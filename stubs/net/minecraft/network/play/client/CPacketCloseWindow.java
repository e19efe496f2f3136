// Plain stand-in of Minecraft 1.12.2's CPacketCloseWindow (stubs/: the game can't be had here).
package net.minecraft.network.play.client;

import net.minecraft.network.Packet;
import net.minecraft.network.play.INetHandlerPlayServer;

public class CPacketCloseWindow implements Packet<INetHandlerPlayServer> {
    private int field_149556_a;

    public CPacketCloseWindow(int windowIdIn) {
        this.field_149556_a = windowIdIn;
    }

    @Override
    public void func_148833_a(INetHandlerPlayServer handler) {
        handler.func_147356_a(this);
    }
}

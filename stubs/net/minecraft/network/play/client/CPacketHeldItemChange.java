// Plain stand-in of Minecraft 1.12.2's CPacketHeldItemChange (stubs/: the game can't be had here).
package net.minecraft.network.play.client;

import net.minecraft.network.Packet;
import net.minecraft.network.play.INetHandlerPlayServer;

public class CPacketHeldItemChange implements Packet<INetHandlerPlayServer> {
    private int field_149615_a;

    public CPacketHeldItemChange(int slotIdIn) {
        this.field_149615_a = slotIdIn;
    }

    @Override
    public void func_148833_a(INetHandlerPlayServer handler) {
        handler.func_147355_a(this);
    }
}

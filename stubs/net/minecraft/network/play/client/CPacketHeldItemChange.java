// Plain stand-in of Minecraft 1.12.2's CPacketHeldItemChange (stubs/: the game can't be had here): the
// hotbar slot the player now holds.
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

    public int func_149614_c() {
        return this.field_149615_a;
    }
}

// Plain stand-in of Minecraft 1.12.2's CPacketPlayerTryUseItem (stubs/: the game can't be had here).
package net.minecraft.network.play.client;

import net.minecraft.network.Packet;
import net.minecraft.network.play.INetHandlerPlayServer;
import net.minecraft.util.EnumHand;

public class CPacketPlayerTryUseItem implements Packet<INetHandlerPlayServer> {
    private EnumHand field_187029_a;

    public CPacketPlayerTryUseItem(EnumHand handIn) {
        this.field_187029_a = handIn;
    }

    @Override
    public void func_148833_a(INetHandlerPlayServer handler) {
        handler.func_147346_a(this);
    }
}

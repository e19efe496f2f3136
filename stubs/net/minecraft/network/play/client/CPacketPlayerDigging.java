// Plain stand-in of Minecraft 1.12.2's CPacketPlayerDigging (stubs/: the game can't be had here).
package net.minecraft.network.play.client;

import net.minecraft.network.Packet;
import net.minecraft.network.play.INetHandlerPlayServer;

public class CPacketPlayerDigging implements Packet<INetHandlerPlayServer> {
    public enum Action {
        START_DESTROY_BLOCK,
        ABORT_DESTROY_BLOCK,
        STOP_DESTROY_BLOCK,
        DROP_ALL_ITEMS,
        DROP_ITEM,
        RELEASE_USE_ITEM,
        SWAP_HELD_ITEMS
    }

    @Override
    public void func_148833_a(INetHandlerPlayServer handler) {
        handler.func_147345_a(this);
    }
}

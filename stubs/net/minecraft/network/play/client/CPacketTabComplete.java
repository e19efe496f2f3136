// Plain stand-in of Minecraft 1.12.2's CPacketTabComplete (stubs/: the game can't be had here): the
// chat line to complete, and the block looked at.
package net.minecraft.network.play.client;

import net.minecraft.network.Packet;
import net.minecraft.network.play.INetHandlerPlayServer;
import net.minecraft.util.math.BlockPos;

public class CPacketTabComplete implements Packet<INetHandlerPlayServer> {
    private String field_149420_a;
    private boolean field_186990_b;
    private BlockPos field_179710_b;

    public CPacketTabComplete(String messageIn, BlockPos targetBlockIn, boolean hasTargetBlockIn) {
        this.field_149420_a = messageIn;
        this.field_179710_b = targetBlockIn;
        this.field_186990_b = hasTargetBlockIn;
    }

    @Override
    public void func_148833_a(INetHandlerPlayServer handler) {
        handler.func_147341_a(this);
    }

}

// Plain stand-in of Minecraft 1.12.2's CPacketPlayerTryUseItemOnBlock (stubs/: the game can't be had
// here): a click with the hand on a block side, at a point of that side.
package net.minecraft.network.play.client;

import net.minecraft.network.Packet;
import net.minecraft.network.play.INetHandlerPlayServer;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;

public class CPacketPlayerTryUseItemOnBlock implements Packet<INetHandlerPlayServer> {
    private BlockPos field_179725_b;
    private EnumFacing field_149579_d;
    private EnumHand field_187027_c;
    private float field_149577_f;
    private float field_149578_g;
    private float field_149584_h;

    public CPacketPlayerTryUseItemOnBlock(BlockPos posIn, EnumFacing placedBlockDirectionIn, EnumHand handIn, float facingXIn, float facingYIn, float facingZIn) {
        this.field_179725_b = posIn;
        this.field_149579_d = placedBlockDirectionIn;
        this.field_187027_c = handIn;
        this.field_149577_f = facingXIn;
        this.field_149578_g = facingYIn;
        this.field_149584_h = facingZIn;
    }

    @Override
    public void func_148833_a(INetHandlerPlayServer handler) {
        handler.func_184337_a(this);
    }

    public BlockPos func_187023_a() {
        return this.field_179725_b;
    }

}

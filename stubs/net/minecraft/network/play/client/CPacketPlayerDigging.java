// Plain stand-in of Minecraft 1.12.2's CPacketPlayerDigging (stubs/: the game can't be had here): a step
// of breaking a block (start, abort, stop) at a position and side, or another hand action.
package net.minecraft.network.play.client;

import net.minecraft.network.Packet;
import net.minecraft.network.play.INetHandlerPlayServer;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;

public class CPacketPlayerDigging implements Packet<INetHandlerPlayServer> {
    private BlockPos field_179717_a;
    private EnumFacing field_179716_b;
    private CPacketPlayerDigging.Action field_149508_e;

    public CPacketPlayerDigging() {
    }

    public CPacketPlayerDigging(CPacketPlayerDigging.Action actionIn, BlockPos posIn, EnumFacing facingIn) {
        this.field_149508_e = actionIn;
        this.field_179717_a = posIn;
        this.field_179716_b = facingIn;
    }

    public BlockPos func_179715_a() {
        return this.field_179717_a;
    }

    public CPacketPlayerDigging.Action func_180762_c() {
        return this.field_149508_e;
    }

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

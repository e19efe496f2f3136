// Plain stand-in of Minecraft 1.12.2's SPacketChunkData (stubs/: the game can't be had here): which
// chunk arrives; the stand-in carries no block data with it.
package net.minecraft.network.play.server;

import net.minecraft.network.Packet;
import net.minecraft.network.play.INetHandlerPlayClient;
import net.minecraft.world.chunk.Chunk;

public class SPacketChunkData implements Packet<INetHandlerPlayClient> {
    private int field_149284_a;
    private int field_149282_b;
    private boolean field_149279_g;

    public SPacketChunkData() {
    }

    public SPacketChunkData(Chunk chunkIn, int changedSectionFilter) {
        this.field_149284_a = chunkIn.field_76635_g;
        this.field_149282_b = chunkIn.field_76647_h;
        this.field_149279_g = changedSectionFilter == 65535;
    }

    @Override
    public void func_148833_a(INetHandlerPlayClient handler) {
        handler.func_147263_a(this);
    }

    public int func_149273_e() {
        return this.field_149284_a;
    }

    public int func_149271_f() {
        return this.field_149282_b;
    }

    public boolean func_149274_i() {
        return this.field_149279_g;
    }
}

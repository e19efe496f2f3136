// Plain stand-in of Minecraft 1.12.2's SPacketUnloadChunk (stubs/: the game can't be had here): the
// server tells the client to drop a chunk.
package net.minecraft.network.play.server;

import net.minecraft.network.Packet;
import net.minecraft.network.play.INetHandlerPlayClient;

public class SPacketUnloadChunk implements Packet<INetHandlerPlayClient> {
    private int field_186942_a;
    private int field_186943_b;

    public SPacketUnloadChunk() {
    }

    public SPacketUnloadChunk(int xIn, int zIn) {
        this.field_186942_a = xIn;
        this.field_186943_b = zIn;
    }

    @Override
    public void func_148833_a(INetHandlerPlayClient handler) {
        handler.func_184326_a(this);
    }

    public int func_186940_a() {
        return this.field_186942_a;
    }

    public int func_186941_b() {
        return this.field_186943_b;
    }
}

// Plain stand-in of Minecraft 1.12.2's SPacketTimeUpdate (stubs/: the game can't be had here).
package net.minecraft.network.play.server;

import net.minecraft.network.Packet;
import net.minecraft.network.play.INetHandlerPlayClient;

public class SPacketTimeUpdate implements Packet<INetHandlerPlayClient> {
    private long field_149369_a;
    private long field_149368_b;

    /**
     * Ignores doDaylightCycle; the game's class negates worldTime when it is false.
     */
    public SPacketTimeUpdate(long totalWorldTimeIn, long worldTimeIn, boolean doDaylightCycle) {
        this.field_149369_a = totalWorldTimeIn;
        this.field_149368_b = worldTimeIn;
    }

    @Override
    public void func_148833_a(INetHandlerPlayClient handler) {
        handler.func_147285_a(this);
    }

    public long func_149366_c() {
        return this.field_149369_a;
    }
}

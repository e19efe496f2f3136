// Plain stand-in of Minecraft 1.12.2's CPacketUseEntity (stubs/: the game can't be had here).
package net.minecraft.network.play.client;

import net.minecraft.entity.Entity;
import net.minecraft.network.Packet;
import net.minecraft.network.play.INetHandlerPlayServer;

/**
 * Can only be built as an attack; the game's class also builds interact packets with a hand.
 */
public class CPacketUseEntity implements Packet<INetHandlerPlayServer> {
    private int field_149567_a;
    private CPacketUseEntity.Action field_149566_b;

    public CPacketUseEntity(Entity entityIn) {
        this.field_149567_a = entityIn.func_145782_y();
        this.field_149566_b = CPacketUseEntity.Action.ATTACK;
    }

    public CPacketUseEntity.Action func_149565_c() {
        return this.field_149566_b;
    }

    public enum Action {
        INTERACT,
        ATTACK,
        INTERACT_AT
    }

    @Override
    public void func_148833_a(INetHandlerPlayServer handler) {
        handler.func_147340_a(this);
    }
}

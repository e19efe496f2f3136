// Plain stand-in of Minecraft 1.12.2's CPacketEntityAction (stubs/: the game can't be had here): an
// action of an entity (sneak, sprint, horse jump, ...) with its aux data.
package net.minecraft.network.play.client;

import net.minecraft.entity.Entity;
import net.minecraft.network.Packet;
import net.minecraft.network.play.INetHandlerPlayServer;

public class CPacketEntityAction implements Packet<INetHandlerPlayServer> {
    private int field_149517_a;
    private Action field_149515_b;
    private int field_149516_c;

    public CPacketEntityAction(Entity entityIn, Action actionIn) {
        this(entityIn, actionIn, 0);
    }

    public CPacketEntityAction(Entity entityIn, Action actionIn, int auxDataIn) {
        this.field_149517_a = entityIn.func_145782_y();
        this.field_149515_b = actionIn;
        this.field_149516_c = auxDataIn;
    }

    public enum Action {
        START_SNEAKING,
        STOP_SNEAKING,
        STOP_SLEEPING,
        START_SPRINTING,
        STOP_SPRINTING,
        START_RIDING_JUMP,
        STOP_RIDING_JUMP,
        OPEN_INVENTORY,
        START_FALL_FLYING
    }

    @Override
    public void func_148833_a(INetHandlerPlayServer handler) {
        handler.func_147357_a(this);
    }

    public Action func_180764_b() {
        return this.field_149515_b;
    }

    public int func_149512_e() {
        return this.field_149516_c;
    }
}

// Plain stand-in of Minecraft 1.12.2's SPacketEntityVelocity (stubs/: the game can't be had here):
// an entity's new motion, each part kept within 3.9 and sent in 1/8000 of a block a tick.
package net.minecraft.network.play.server;

import net.minecraft.network.Packet;
import net.minecraft.network.play.INetHandlerPlayClient;

public class SPacketEntityVelocity implements Packet<INetHandlerPlayClient> {
    private int field_149417_a;
    private int field_149415_b;
    private int field_149416_c;
    private int field_149414_d;

    public SPacketEntityVelocity() {
    }

    public SPacketEntityVelocity(int entityIdIn, double motionXIn, double motionYIn, double motionZIn) {
        this.field_149417_a = entityIdIn;
        motionXIn = Math.max(-3.9D, Math.min(3.9D, motionXIn));
        motionYIn = Math.max(-3.9D, Math.min(3.9D, motionYIn));
        motionZIn = Math.max(-3.9D, Math.min(3.9D, motionZIn));
        this.field_149415_b = (int) (motionXIn * 8000.0D);
        this.field_149416_c = (int) (motionYIn * 8000.0D);
        this.field_149414_d = (int) (motionZIn * 8000.0D);
    }

    @Override
    public void func_148833_a(INetHandlerPlayClient handler) {
        handler.func_147244_a(this);
    }

    public int func_149412_c() {
        return this.field_149417_a;
    }

    public int func_149411_d() {
        return this.field_149415_b;
    }

    public int func_149410_e() {
        return this.field_149416_c;
    }

    public int func_149409_f() {
        return this.field_149414_d;
    }
}

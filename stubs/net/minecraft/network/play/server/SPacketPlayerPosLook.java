// Plain stand-in of Minecraft 1.12.2's SPacketPlayerPosLook (stubs/: the game can't be had here): the
// server puts the player at a place and rotation; each part flagged relative is added to the
// player's own. Yaw and pitch are open to the mod, as its access transformer makes them.
package net.minecraft.network.play.server;

import java.util.Set;

import net.minecraft.network.Packet;
import net.minecraft.network.play.INetHandlerPlayClient;

public class SPacketPlayerPosLook implements Packet<INetHandlerPlayClient> {
    private double field_148940_a;
    private double field_148938_b;
    private double field_148939_c;
    public float field_148936_d;
    public float field_148937_e;
    private Set<SPacketPlayerPosLook.EnumFlags> field_179835_f;
    private int field_186966_g;

    public SPacketPlayerPosLook() {
    }

    public SPacketPlayerPosLook(double xIn, double yIn, double zIn, float yawIn, float pitchIn, Set<SPacketPlayerPosLook.EnumFlags> flagsIn, int teleportIdIn) {
        this.field_148940_a = xIn;
        this.field_148938_b = yIn;
        this.field_148939_c = zIn;
        this.field_148936_d = yawIn;
        this.field_148937_e = pitchIn;
        this.field_179835_f = flagsIn;
        this.field_186966_g = teleportIdIn;
    }

    @Override
    public void func_148833_a(INetHandlerPlayClient handler) {
        handler.func_184330_a(this);
    }

    public double func_148932_c() {
        return this.field_148940_a;
    }

    public double func_148928_d() {
        return this.field_148938_b;
    }

    public double func_148933_e() {
        return this.field_148939_c;
    }

    public float func_148931_f() {
        return this.field_148936_d;
    }

    public float func_148930_g() {
        return this.field_148937_e;
    }

    public int func_186965_f() {
        return this.field_186966_g;
    }

    public Set<SPacketPlayerPosLook.EnumFlags> func_179834_f() {
        return this.field_179835_f;
    }

    public static enum EnumFlags {
        X(0),
        Y(1),
        Z(2),
        Y_ROT(3),
        X_ROT(4);

        private final int field_187050_f;

        private EnumFlags(int bitIn) {
            this.field_187050_f = bitIn;
        }

        private int func_187042_a() {
            return 1 << this.field_187050_f;
        }

        private boolean func_187043_b(int flags) {
            return (flags & this.func_187042_a()) == this.func_187042_a();
        }

    }
}

// Plain stand-in of Minecraft 1.12.2's CPacketPlayer (stubs/: the game can't be had here): the
// player's on-ground flag, with its position (Position), rotation (Rotation) or both.
package net.minecraft.network.play.client;

import net.minecraft.network.Packet;
import net.minecraft.network.play.INetHandlerPlayServer;

/**
 * Two flags, set only by the subclass constructors, say whether a position and a rotation are
 * carried. The getters return the caller's default when the flag is unset, so the x of a Rotation
 * packet is the default given. A packet built with only the on-ground flag carries neither.
 */
public class CPacketPlayer implements Packet<INetHandlerPlayServer> {
    protected double field_149479_a;
    protected double field_149477_b;
    protected double field_149478_c;
    protected float field_149476_e;
    protected float field_149473_f;
    protected boolean field_149474_g;
    protected boolean field_149480_h;
    protected boolean field_149481_i;

    public CPacketPlayer() {
    }

    public CPacketPlayer(boolean onGroundIn) {
        this.field_149474_g = onGroundIn;
    }

    public static class Position extends CPacketPlayer {
        public Position(double xIn, double yIn, double zIn, boolean onGroundIn) {
            this.field_149479_a = xIn;
            this.field_149477_b = yIn;
            this.field_149478_c = zIn;
            this.field_149474_g = onGroundIn;
            this.field_149480_h = true;
        }
    }

    public static class PositionRotation extends CPacketPlayer {
        public PositionRotation(double xIn, double yIn, double zIn, float yawIn, float pitchIn, boolean onGroundIn) {
            this.field_149479_a = xIn;
            this.field_149477_b = yIn;
            this.field_149478_c = zIn;
            this.field_149476_e = yawIn;
            this.field_149473_f = pitchIn;
            this.field_149474_g = onGroundIn;
            this.field_149481_i = true;
            this.field_149480_h = true;
        }
    }

    public static class Rotation extends CPacketPlayer {
        public Rotation(float yawIn, float pitchIn, boolean onGroundIn) {
            this.field_149476_e = yawIn;
            this.field_149473_f = pitchIn;
            this.field_149474_g = onGroundIn;
            this.field_149481_i = true;
        }
    }

    @Override
    public void func_148833_a(INetHandlerPlayServer handler) {
        handler.func_147347_a(this);
    }

    /** The packet's x when it carries a position, else the default given. */
    public double func_186997_a(double defaultValue) {
        return this.field_149480_h ? this.field_149479_a : defaultValue;
    }

    public double func_186996_b(double defaultValue) {
        return this.field_149480_h ? this.field_149477_b : defaultValue;
    }

    public double func_187000_c(double defaultValue) {
        return this.field_149480_h ? this.field_149478_c : defaultValue;
    }

    /** The packet's yaw when it carries a rotation, else the default given. */
    public float func_186999_a(float defaultValue) {
        return this.field_149481_i ? this.field_149476_e : defaultValue;
    }

    public float func_186998_b(float defaultValue) {
        return this.field_149481_i ? this.field_149473_f : defaultValue;
    }

    public boolean func_149465_i() {
        return this.field_149474_g;
    }
}

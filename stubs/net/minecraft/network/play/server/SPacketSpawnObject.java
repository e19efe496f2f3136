// Plain stand-in of Minecraft 1.12.2's SPacketSpawnObject (stubs/: the game can't be had here): a
// non-living entity appearing: its id, kind, position, rotation and motion.
package net.minecraft.network.play.server;

import java.util.UUID;

import net.minecraft.entity.Entity;
import net.minecraft.network.Packet;
import net.minecraft.network.play.INetHandlerPlayClient;
import net.minecraft.util.math.MathHelper;

/**
 * Unlike the game's class, this stub has no packet-buffer read or write, so the id, UUID,
 * position, angles, type, data and motion exist only in the object built here.
 */
public class SPacketSpawnObject implements Packet<INetHandlerPlayClient> {
    private int field_149018_a;
    private UUID field_186883_b;
    private double field_149016_b;
    private double field_149017_c;
    private double field_149014_d;
    private int field_149015_e;
    private int field_149012_f;
    private int field_149013_g;
    private int field_149021_h;
    private int field_149022_i;
    private int field_149019_j;
    private int field_149020_k;

    public SPacketSpawnObject() {
    }

    public SPacketSpawnObject(Entity entityIn, int typeIn, int dataIn) {
        this.field_149018_a = entityIn.func_145782_y();
        this.field_186883_b = entityIn.func_110124_au();
        this.field_149016_b = entityIn.field_70165_t;
        this.field_149017_c = entityIn.field_70163_u;
        this.field_149014_d = entityIn.field_70161_v;
        this.field_149021_h = MathHelper.func_76141_d(entityIn.field_70125_A * 256.0F / 360.0F);
        this.field_149022_i = MathHelper.func_76141_d(entityIn.field_70177_z * 256.0F / 360.0F);
        this.field_149019_j = typeIn;
        this.field_149020_k = dataIn;
        this.field_149015_e = (int) (MathHelper.func_151237_a(entityIn.field_70159_w, -3.9D, 3.9D) * 8000.0D);
        this.field_149012_f = (int) (MathHelper.func_151237_a(entityIn.field_70181_x, -3.9D, 3.9D) * 8000.0D);
        this.field_149013_g = (int) (MathHelper.func_151237_a(entityIn.field_70179_y, -3.9D, 3.9D) * 8000.0D);
    }

    @Override
    public void func_148833_a(INetHandlerPlayClient handler) {
        handler.func_147235_a(this);
    }

    public int func_149001_c() {
        return this.field_149018_a;
    }

    public UUID func_186879_b() {
        return this.field_186883_b;
    }

    public double func_186880_c() {
        return this.field_149016_b;
    }

    public double func_186882_d() {
        return this.field_149017_c;
    }

    public double func_186881_e() {
        return this.field_149014_d;
    }

    public int func_149010_g() {
        return this.field_149015_e;
    }

    public int func_149004_h() {
        return this.field_149012_f;
    }

    public int func_148999_i() {
        return this.field_149013_g;
    }

    public int func_149008_j() {
        return this.field_149021_h;
    }

    public int func_149006_k() {
        return this.field_149022_i;
    }

    public int func_148993_l() {
        return this.field_149019_j;
    }

    public int func_149009_m() {
        return this.field_149020_k;
    }
}

// Plain stand-in of Minecraft 1.12.2's SPacketCustomSound (stubs/: the game can't be had here): a
// sound by name to play at a place (sent in eighths of a block), with its category, volume and pitch.
package net.minecraft.network.play.server;

import net.minecraft.network.Packet;
import net.minecraft.network.play.INetHandlerPlayClient;
import net.minecraft.util.SoundCategory;

/**
 * Unlike the game's class, this stub has no packet-buffer read or write, so the name, category,
 * eighth-block position, volume and pitch exist only in the object built here.
 */
public class SPacketCustomSound implements Packet<INetHandlerPlayClient> {
    private String field_149219_a;
    private SoundCategory field_186933_b;
    private int field_186934_c;
    private int field_186935_d = Integer.MAX_VALUE;
    private int field_186936_e;
    private float field_186937_f;
    private float field_186938_g;

    public SPacketCustomSound() {
    }

    public SPacketCustomSound(String soundNameIn, SoundCategory categoryIn, double xIn, double yIn, double zIn, float volumeIn, float pitchIn) {
        if (soundNameIn == null) {
            throw new NullPointerException("name");
        }
        this.field_149219_a = soundNameIn;
        this.field_186933_b = categoryIn;
        this.field_186934_c = (int) (xIn * 8.0D);
        this.field_186935_d = (int) (yIn * 8.0D);
        this.field_186936_e = (int) (zIn * 8.0D);
        this.field_186937_f = volumeIn;
        this.field_186938_g = pitchIn;
    }

    @Override
    public void func_148833_a(INetHandlerPlayClient handler) {
        handler.func_184329_a(this);
    }

    public String func_186930_a() {
        return this.field_149219_a;
    }

    public SoundCategory func_186929_b() {
        return this.field_186933_b;
    }

    public double func_186932_c() {
        return (double) ((float) this.field_186934_c / 8.0F);
    }

    public double func_186926_d() {
        return (double) ((float) this.field_186935_d / 8.0F);
    }

    public double func_186925_e() {
        return (double) ((float) this.field_186936_e / 8.0F);
    }

    public float func_186927_f() {
        return this.field_186937_f;
    }

    public float func_186928_g() {
        return this.field_186938_g;
    }
}

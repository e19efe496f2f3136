// Plain stand-in of Minecraft 1.12.2's SPacketSoundEffect (stubs/: the game can't be had here): a
// sound to play at a place (sent in eighths of a block), with its category, volume and pitch.
package net.minecraft.network.play.server;

import net.minecraft.network.Packet;
import net.minecraft.network.play.INetHandlerPlayClient;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;

/**
 * Unlike the game's class, this stub has no packet-buffer read or write, so the sound, category,
 * eighth-block position, volume and pitch exist only in the object built here.
 */
public class SPacketSoundEffect implements Packet<INetHandlerPlayClient> {
    private SoundEvent field_186979_a;
    private SoundCategory field_186980_b;
    private int field_149217_b;
    private int field_149218_c;
    private int field_149215_d;
    private float field_149216_e;
    private float field_149214_f;

    public SPacketSoundEffect() {
    }

    public SPacketSoundEffect(SoundEvent soundIn, SoundCategory categoryIn, double xIn, double yIn, double zIn, float volumeIn, float pitchIn) {
        if (soundIn == null) {
            throw new NullPointerException("sound");
        }
        this.field_186979_a = soundIn;
        this.field_186980_b = categoryIn;
        this.field_149217_b = (int) (xIn * 8.0D);
        this.field_149218_c = (int) (yIn * 8.0D);
        this.field_149215_d = (int) (zIn * 8.0D);
        this.field_149216_e = volumeIn;
        this.field_149214_f = pitchIn;
    }

    @Override
    public void func_148833_a(INetHandlerPlayClient handler) {
        handler.func_184327_a(this);
    }

    public SoundEvent func_186978_a() {
        return this.field_186979_a;
    }

    public SoundCategory func_186977_b() {
        return this.field_186980_b;
    }

    public double func_149207_d() {
        return (double) ((float) this.field_149217_b / 8.0F);
    }

    public double func_149211_e() {
        return (double) ((float) this.field_149218_c / 8.0F);
    }

    public double func_149210_f() {
        return (double) ((float) this.field_149215_d / 8.0F);
    }

    public float func_149208_g() {
        return this.field_149216_e;
    }

    public float func_149209_h() {
        return this.field_149214_f;
    }
}

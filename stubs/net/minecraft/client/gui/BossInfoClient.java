// Plain stand-in of Minecraft 1.12.2's BossInfoClient (stubs/: the game can't be had here): a boss bar
// as the client shows it; a new fill is eased in over a tenth of a second.
package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;
import net.minecraft.network.play.server.SPacketUpdateBossInfo;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.BossInfo;

/**
 * A boss bar on the client that eases each new fill in over 100 milliseconds, starting from the
 * fill shown at that moment; for example, 50 ms after a change from 0.8 toward 0.4, it reads 0.6.
 */
public class BossInfoClient extends BossInfo {
    protected float field_186766_h;
    protected long field_186767_i;

    public BossInfoClient(SPacketUpdateBossInfo packetIn) {
        super(packetIn.func_186908_a(), packetIn.func_186907_c(), packetIn.func_186900_e(), packetIn.func_186904_f());
        this.field_186766_h = packetIn.func_186906_d();
        this.field_186750_b = packetIn.func_186906_d();
        this.field_186767_i = Minecraft.func_71386_F();
        this.func_186741_a(packetIn.func_186909_g());
        this.func_186742_b(packetIn.func_186910_h());
        this.func_186743_c(packetIn.func_186901_i());
    }

    @Override
    public void func_186735_a(float percentIn) {
        this.field_186750_b = this.func_186738_f();
        this.field_186766_h = percentIn;
        this.field_186767_i = Minecraft.func_71386_F();
    }

    @Override
    public float func_186738_f() {
        long i = Minecraft.func_71386_F() - this.field_186767_i;
        float f = MathHelper.func_76131_a((float) i / 100.0F, 0.0F, 1.0F);
        return this.field_186750_b + (this.field_186766_h - this.field_186750_b) * f;
    }

    public void func_186765_a(SPacketUpdateBossInfo packetIn) {
        switch (packetIn.func_186902_b()) {
            case UPDATE_NAME:
                this.func_186739_a(packetIn.func_186907_c());
                break;
            case UPDATE_PCT:
                this.func_186735_a(packetIn.func_186906_d());
                break;
            case UPDATE_STYLE:
                this.func_186745_a(packetIn.func_186900_e());
                this.func_186746_a(packetIn.func_186904_f());
                break;
            case UPDATE_PROPERTIES:
                this.func_186741_a(packetIn.func_186909_g());
                this.func_186742_b(packetIn.func_186910_h());
                this.func_186743_c(packetIn.func_186901_i());
                break;
            default:
                break;
        }
    }
}

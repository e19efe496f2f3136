// Plain stand-in of Minecraft 1.12.2's SPacketUpdateBossInfo (stubs/: the game can't be had here): a boss
// bar the server adds, removes or changes, with what the bar holds.
package net.minecraft.network.play.server;

import java.util.UUID;

import net.minecraft.network.Packet;
import net.minecraft.network.play.INetHandlerPlayClient;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.BossInfo;

/**
 * Unlike the game's class, whose buffer write sends only the fields its operation needs (nothing
 * beyond the id for REMOVE), this stub has no read or write, and every field is copied whatever
 * the operation.
 */
public class SPacketUpdateBossInfo implements Packet<INetHandlerPlayClient> {
    private UUID field_186911_a;
    private SPacketUpdateBossInfo.Operation field_186912_b;
    private ITextComponent field_186913_c;
    private float field_186914_d;
    private BossInfo.Color field_186915_e;
    private BossInfo.Overlay field_186916_f;
    private boolean field_186917_g;
    private boolean field_186918_h;
    private boolean field_186919_i;

    public SPacketUpdateBossInfo() {
    }

    public SPacketUpdateBossInfo(SPacketUpdateBossInfo.Operation operationIn, BossInfo data) {
        this.field_186912_b = operationIn;
        this.field_186911_a = data.func_186737_d();
        this.field_186913_c = data.func_186744_e();
        this.field_186914_d = data.func_186738_f();
        this.field_186915_e = data.func_186736_g();
        this.field_186916_f = data.func_186740_h();
        this.field_186917_g = data.func_186734_i();
        this.field_186918_h = data.func_186747_j();
        this.field_186919_i = data.func_186748_k();
    }

    @Override
    public void func_148833_a(INetHandlerPlayClient handler) {
        handler.func_184325_a(this);
    }

    public UUID func_186908_a() {
        return this.field_186911_a;
    }

    public SPacketUpdateBossInfo.Operation func_186902_b() {
        return this.field_186912_b;
    }

    public ITextComponent func_186907_c() {
        return this.field_186913_c;
    }

    public float func_186906_d() {
        return this.field_186914_d;
    }

    public BossInfo.Color func_186900_e() {
        return this.field_186915_e;
    }

    public BossInfo.Overlay func_186904_f() {
        return this.field_186916_f;
    }

    public boolean func_186909_g() {
        return this.field_186917_g;
    }

    public boolean func_186910_h() {
        return this.field_186918_h;
    }

    public boolean func_186901_i() {
        return this.field_186919_i;
    }

    public static enum Operation {
        ADD,
        REMOVE,
        UPDATE_PCT,
        UPDATE_NAME,
        UPDATE_STYLE,
        UPDATE_PROPERTIES;
    }
}

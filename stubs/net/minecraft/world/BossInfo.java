// Plain stand-in of Minecraft 1.12.2's BossInfo (stubs/: the game can't be had here): a boss bar: its
// id, name, fill, colour, notches and the sky/music/fog flags.
package net.minecraft.world;

import java.util.UUID;

import net.minecraft.util.text.ITextComponent;

public abstract class BossInfo {
    private final UUID field_186756_h;
    protected ITextComponent field_186749_a;
    protected float field_186750_b;
    protected BossInfo.Color field_186751_c;
    protected BossInfo.Overlay field_186752_d;
    protected boolean field_186753_e;
    protected boolean field_186754_f;
    protected boolean field_186755_g;

    public BossInfo(UUID uniqueIdIn, ITextComponent nameIn, BossInfo.Color colorIn, BossInfo.Overlay overlayIn) {
        this.field_186756_h = uniqueIdIn;
        this.field_186749_a = nameIn;
        this.field_186751_c = colorIn;
        this.field_186752_d = overlayIn;
        this.field_186750_b = 1.0F;
    }

    public UUID func_186737_d() {
        return this.field_186756_h;
    }

    public ITextComponent func_186744_e() {
        return this.field_186749_a;
    }

    public void func_186739_a(ITextComponent nameIn) {
        this.field_186749_a = nameIn;
    }

    public float func_186738_f() {
        return this.field_186750_b;
    }

    public void func_186735_a(float percentIn) {
        this.field_186750_b = percentIn;
    }

    public BossInfo.Color func_186736_g() {
        return this.field_186751_c;
    }

    public void func_186745_a(BossInfo.Color colorIn) {
        this.field_186751_c = colorIn;
    }

    public BossInfo.Overlay func_186740_h() {
        return this.field_186752_d;
    }

    public void func_186746_a(BossInfo.Overlay overlayIn) {
        this.field_186752_d = overlayIn;
    }

    public boolean func_186734_i() {
        return this.field_186753_e;
    }

    public BossInfo func_186741_a(boolean darkenSkyIn) {
        this.field_186753_e = darkenSkyIn;
        return this;
    }

    public boolean func_186747_j() {
        return this.field_186754_f;
    }

    public BossInfo func_186742_b(boolean playEndBossMusicIn) {
        this.field_186754_f = playEndBossMusicIn;
        return this;
    }

    public BossInfo func_186743_c(boolean createFogIn) {
        this.field_186755_g = createFogIn;
        return this;
    }

    public boolean func_186748_k() {
        return this.field_186755_g;
    }

    public static enum Color {
        PINK,
        BLUE,
        RED,
        GREEN,
        YELLOW,
        PURPLE,
        WHITE;
    }

    public static enum Overlay {
        PROGRESS,
        NOTCHED_6,
        NOTCHED_10,
        NOTCHED_12,
        NOTCHED_20;
    }
}

// Plain stand-in of Minecraft 1.12.2's NetworkPlayerInfo (stubs/: the game can't be had here): a
// tab-list entry: the player's profile, game mode, ping and shown name; nothing is downloaded here,
// so the skin is the default one and there is no cape.
package net.minecraft.client.network;

import com.mojang.authlib.GameProfile;

import net.minecraft.client.Minecraft;
import net.minecraft.network.play.server.SPacketPlayerListItem;
import net.minecraft.scoreboard.ScorePlayerTeam;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.GameType;

public class NetworkPlayerInfo {
    private static final ResourceLocation STEVE = new ResourceLocation("textures/entity/steve.png");
    private final GameProfile field_178867_a;
    private GameType field_178866_b;
    private int field_78829_b;
    private ITextComponent field_178872_h;

    public NetworkPlayerInfo(GameProfile profile) {
        this.field_178867_a = profile;
    }

    public NetworkPlayerInfo(SPacketPlayerListItem.AddPlayerData entry) {
        this.field_178867_a = entry.func_179962_a();
        this.field_178866_b = entry.func_179960_c();
        this.field_78829_b = entry.func_179963_b();
        this.field_178872_h = entry.func_179961_d();
    }

    public GameProfile func_178845_a() {
        return this.field_178867_a;
    }

    public GameType func_178848_b() {
        return this.field_178866_b;
    }

    protected void func_178839_a(GameType gameMode) {
        this.field_178866_b = gameMode;
    }

    public int func_178853_c() {
        return this.field_78829_b;
    }

    protected void func_178838_a(int latency) {
        this.field_78829_b = latency;
    }

    public ResourceLocation func_178837_g() {
        return STEVE;
    }

    public ResourceLocation func_178861_h() {
        return null;
    }

    public ScorePlayerTeam func_178850_i() {
        return Minecraft.func_71410_x().field_71441_e.func_96441_U().func_96509_i(this.func_178845_a().getName());
    }

    public void func_178859_a(ITextComponent displayNameIn) {
        this.field_178872_h = displayNameIn;
    }

    public ITextComponent func_178854_k() {
        return this.field_178872_h;
    }
}

// Plain stand-in of Minecraft 1.12.2's NetHandlerPlayClient (stubs/: the game can't be had here):
// it sends packets through its network manager and takes the received ones; the stand-in packets
// carry nothing for it to apply yet, so the handle methods take them without effect.
package net.minecraft.client.network;

import com.mojang.authlib.GameProfile;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.Packet;
import net.minecraft.network.play.INetHandlerPlayClient;
import net.minecraft.network.play.server.SPacketChangeGameState;
import net.minecraft.network.play.server.SPacketChat;
import net.minecraft.network.play.server.SPacketChunkData;
import net.minecraft.network.play.server.SPacketCustomSound;
import net.minecraft.network.play.server.SPacketEntityVelocity;
import net.minecraft.network.play.server.SPacketExplosion;
import net.minecraft.network.play.server.SPacketPlayerPosLook;
import net.minecraft.network.play.server.SPacketSoundEffect;
import net.minecraft.network.play.server.SPacketTimeUpdate;

public class NetHandlerPlayClient implements INetHandlerPlayClient {
    private Minecraft field_147299_f;
    private final NetworkManager field_147302_e;
    private final GameProfile field_175107_d;

    public NetHandlerPlayClient(Minecraft mcIn, GuiScreen previousScreen, NetworkManager networkManagerIn, GameProfile profileIn) {
        this.field_147299_f = mcIn;
        this.field_147302_e = networkManagerIn;
        this.field_175107_d = profileIn;
        networkManagerIn.func_150719_a(this);
    }

    public void func_147297_a(Packet<?> packetIn) {
        this.field_147302_e.func_179290_a(packetIn);
    }

    public GameProfile func_175105_e() {
        return this.field_175107_d;
    }

    @Override
    public void func_147244_a(SPacketEntityVelocity packetIn) {
    }

    @Override
    public void func_147251_a(SPacketChat packetIn) {
    }

    @Override
    public void func_147252_a(SPacketChangeGameState packetIn) {
    }

    @Override
    public void func_147263_a(SPacketChunkData packetIn) {
    }

    @Override
    public void func_147283_a(SPacketExplosion packetIn) {
    }

    @Override
    public void func_147285_a(SPacketTimeUpdate packetIn) {
        this.field_147299_f.field_71441_e.func_82738_a(packetIn.func_149366_c());
    }

    @Override
    public void func_184327_a(SPacketSoundEffect packetIn) {
    }

    @Override
    public void func_184329_a(SPacketCustomSound packetIn) {
    }

    @Override
    public void func_184330_a(SPacketPlayerPosLook packetIn) {
    }
}

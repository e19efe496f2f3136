// Plain stand-in of Minecraft 1.12.2's NetHandlerPlayClient (stubs/: the game can't be had here):
// it sends packets through its network manager and takes the received ones: the world time, the
// chunks that arrive (loaded into the world) and the objects that appear (boats, dropped items and
// end crystals join the world); it keeps the tab list by player id. Other packets carry nothing for
// it to apply yet, so their handle methods take them without effect.
package net.minecraft.client.network;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import com.mojang.authlib.GameProfile;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityBoat;
import net.minecraft.entity.item.EntityEnderCrystal;
import net.minecraft.entity.item.EntityItem;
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
import net.minecraft.network.play.server.SPacketSpawnObject;
import net.minecraft.network.play.server.SPacketTimeUpdate;

public class NetHandlerPlayClient implements INetHandlerPlayClient {
    private Minecraft field_147299_f;
    private final NetworkManager field_147302_e;
    private final GameProfile field_175107_d;
    private final Map<UUID, NetworkPlayerInfo> field_147310_i = new HashMap<>();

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

    public NetworkManager func_147298_b() {
        return this.field_147302_e;
    }

    public Collection<NetworkPlayerInfo> func_175106_d() {
        return this.field_147310_i.values();
    }

    public NetworkPlayerInfo func_175102_a(UUID uniqueId) {
        return this.field_147310_i.get(uniqueId);
    }

    @Override
    public void func_147235_a(SPacketSpawnObject packetIn) {
        WorldClient world = this.field_147299_f.field_71441_e;
        Entity entity = null;
        if (packetIn.func_148993_l() == 1) {
            entity = new EntityBoat(world);
        } else if (packetIn.func_148993_l() == 2) {
            entity = new EntityItem(world);
        } else if (packetIn.func_148993_l() == 51) {
            entity = new EntityEnderCrystal(world);
        }
        if (entity != null) {
            entity.func_70107_b(packetIn.func_186880_c(), packetIn.func_186882_d(), packetIn.func_186881_e());
            entity.field_70125_A = (float) (packetIn.func_149008_j() * 360) / 256.0F;
            entity.field_70177_z = (float) (packetIn.func_149006_k() * 360) / 256.0F;
            entity.func_184221_a(packetIn.func_186879_b());
            world.func_73027_a(packetIn.func_149001_c(), entity);
            if (packetIn.func_149009_m() > 0) {
                entity.field_70159_w = (double) packetIn.func_149010_g() / 8000.0D;
                entity.field_70181_x = (double) packetIn.func_149004_h() / 8000.0D;
                entity.field_70179_y = (double) packetIn.func_148999_i() / 8000.0D;
            }
        }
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
        this.field_147299_f.field_71441_e.func_73025_a(packetIn.func_149273_e(), packetIn.func_149271_f(), true);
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

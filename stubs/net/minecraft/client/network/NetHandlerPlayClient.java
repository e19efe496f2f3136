// Plain stand-in of Minecraft 1.12.2's NetHandlerPlayClient (stubs/: the game can't be had here):
// it sends packets through its network manager and takes the received ones: the world time, the
// chunks that arrive (loaded into the world), the objects that appear (boats, dropped items and
// end crystals join the world), entity velocities, explosions (the blocks they took turn to air,
// the player is knocked back), sounds (played through the world), teleports (the player is put
// there and confirms; the first one ends the loading of the terrain), game state changes (rain,
// thunder, game mode), boss bars (to the HUD's boss overlay) and the tab list, kept by player id.
// Other packets carry nothing for it to apply yet, so their handle methods take them without effect.
package net.minecraft.client.network;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import com.mojang.authlib.GameProfile;

import net.minecraft.block.material.Material;
import net.minecraft.client.Minecraft;
import net.minecraft.client.audio.ISound;
import net.minecraft.client.audio.PositionedSoundRecord;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityBoat;
import net.minecraft.entity.item.EntityEnderCrystal;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.SoundEvents;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.Packet;
import net.minecraft.network.play.INetHandlerPlayClient;
import net.minecraft.network.play.client.CPacketConfirmTeleport;
import net.minecraft.network.play.client.CPacketPlayer;
import net.minecraft.network.play.server.SPacketChangeGameState;
import net.minecraft.network.play.server.SPacketChat;
import net.minecraft.network.play.server.SPacketChunkData;
import net.minecraft.network.play.server.SPacketCustomSound;
import net.minecraft.network.play.server.SPacketEntityVelocity;
import net.minecraft.network.play.server.SPacketExplosion;
import net.minecraft.network.play.server.SPacketPlayerListItem;
import net.minecraft.network.play.server.SPacketPlayerPosLook;
import net.minecraft.network.play.server.SPacketSoundEffect;
import net.minecraft.network.play.server.SPacketSpawnObject;
import net.minecraft.network.play.server.SPacketTimeUpdate;
import net.minecraft.network.play.server.SPacketUnloadChunk;
import net.minecraft.network.play.server.SPacketUpdateBossInfo;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.GameType;

public class NetHandlerPlayClient implements INetHandlerPlayClient {
    private Minecraft field_147299_f;
    private final NetworkManager field_147302_e;
    private final GameProfile field_175107_d;
    private final Map<UUID, NetworkPlayerInfo> field_147310_i = new HashMap<>();
    private boolean field_147309_h;

    /**
     * The previous screen is ignored, and the handler registers itself with the network manager;
     * the game keeps that screen and leaves registration to the login handler.
     */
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
        Entity entity = this.field_147299_f.field_71441_e.func_73045_a(packetIn.func_149412_c());
        if (entity != null) {
            entity.func_70016_h((double) packetIn.func_149411_d() / 8000.0D, (double) packetIn.func_149410_e() / 8000.0D, (double) packetIn.func_149409_f() / 8000.0D);
        }
    }

    @Override
    public void func_147251_a(SPacketChat packetIn) {
        this.field_147299_f.field_71456_v.func_146158_b().func_146227_a(packetIn.func_148915_c());
    }

    @Override
    public void func_147252_a(SPacketChangeGameState packetIn) {
        int state = packetIn.func_149138_c();
        float value = packetIn.func_149137_d();
        int mode = MathHelper.func_76141_d(value + 0.5F);
        WorldClient world = this.field_147299_f.field_71441_e;
        if (state == 1) {
            world.func_72912_H().func_76084_b(true);
            world.func_72894_k(0.0F);
        } else if (state == 2) {
            world.func_72912_H().func_76084_b(false);
            world.func_72894_k(1.0F);
        } else if (state == 3) {
            this.field_147299_f.field_71442_b.func_78746_a(GameType.func_77146_a(mode));
        } else if (state == 7) {
            world.func_72894_k(value);
        } else if (state == 8) {
            world.func_147442_i(value);
        } else if (state == 10) {
            EntityPlayer player = this.field_147299_f.field_71439_g;
            world.func_184148_a(player, player.field_70165_t, player.field_70163_u, player.field_70161_v, SoundEvents.field_187514_aD, SoundCategory.HOSTILE, 1.0F, 1.0F);
        }
    }

    @Override
    public void func_147263_a(SPacketChunkData packetIn) {
        this.field_147299_f.field_71441_e.func_73025_a(packetIn.func_149273_e(), packetIn.func_149271_f(), true);
    }

    @Override
    public void func_184326_a(SPacketUnloadChunk packetIn) {
        this.field_147299_f.field_71441_e.func_73025_a(packetIn.func_186940_a(), packetIn.func_186941_b(), false);
    }

    @Override
    public void func_147283_a(SPacketExplosion packetIn) {
        WorldClient world = this.field_147299_f.field_71441_e;
        for (BlockPos pos : packetIn.func_149150_j()) {
            if (world.func_180495_p(pos).func_185904_a() != Material.field_151579_a) {
                world.func_175656_a(pos, Blocks.field_150350_a.func_176223_P());
            }
        }
        this.field_147299_f.field_71439_g.field_70159_w += (double) packetIn.func_149149_c();
        this.field_147299_f.field_71439_g.field_70181_x += (double) packetIn.func_149144_d();
        this.field_147299_f.field_71439_g.field_70179_y += (double) packetIn.func_149147_e();
    }

    @Override
    public void func_147285_a(SPacketTimeUpdate packetIn) {
        this.field_147299_f.field_71441_e.func_82738_a(packetIn.func_149366_c());
    }

    @Override
    public void func_184327_a(SPacketSoundEffect packetIn) {
        this.field_147299_f.field_71441_e.func_184148_a(this.field_147299_f.field_71439_g, packetIn.func_149207_d(), packetIn.func_149211_e(), packetIn.func_149210_f(), packetIn.func_186978_a(), packetIn.func_186977_b(), packetIn.func_149208_g(), packetIn.func_149209_h());
    }

    @Override
    public void func_184329_a(SPacketCustomSound packetIn) {
        this.field_147299_f.func_147118_V().func_147682_a(new PositionedSoundRecord(new ResourceLocation(packetIn.func_186930_a()), packetIn.func_186929_b(), packetIn.func_186927_f(), packetIn.func_186928_g(), false, 0, ISound.AttenuationType.LINEAR, (float) packetIn.func_186932_c(), (float) packetIn.func_186926_d(), (float) packetIn.func_186925_e()));
    }

    @Override
    public void func_184325_a(SPacketUpdateBossInfo packetIn) {
        this.field_147299_f.field_71456_v.func_184046_j().func_184055_a(packetIn);
    }

    /** Adds, updates or removes the tab-list entries the packet names. */
    @Override
    public void func_147256_a(SPacketPlayerListItem packetIn) {
        for (SPacketPlayerListItem.AddPlayerData data : packetIn.func_179767_a()) {
            if (packetIn.func_179768_b() == SPacketPlayerListItem.Action.REMOVE_PLAYER) {
                this.field_147310_i.remove(data.func_179962_a().getId());
            } else {
                NetworkPlayerInfo info = this.field_147310_i.get(data.func_179962_a().getId());
                if (packetIn.func_179768_b() == SPacketPlayerListItem.Action.ADD_PLAYER) {
                    info = new NetworkPlayerInfo(data);
                    this.field_147310_i.put(info.func_178845_a().getId(), info);
                }
                if (info != null) {
                    switch (packetIn.func_179768_b()) {
                        case ADD_PLAYER:
                            info.func_178839_a(data.func_179960_c());
                            info.func_178838_a(data.func_179963_b());
                            break;
                        case UPDATE_GAME_MODE:
                            info.func_178839_a(data.func_179960_c());
                            break;
                        case UPDATE_LATENCY:
                            info.func_178838_a(data.func_179963_b());
                            break;
                        case UPDATE_DISPLAY_NAME:
                            info.func_178859_a(data.func_179961_d());
                            break;
                        default:
                            break;
                    }
                }
            }
        }
    }

    @Override
    public void func_184330_a(SPacketPlayerPosLook packetIn) {
        EntityPlayer player = this.field_147299_f.field_71439_g;
        double x = packetIn.func_148932_c();
        double y = packetIn.func_148928_d();
        double z = packetIn.func_148933_e();
        float yaw = packetIn.func_148931_f();
        float pitch = packetIn.func_148930_g();
        Set<SPacketPlayerPosLook.EnumFlags> flags = packetIn.func_179834_f();
        if (flags.contains(SPacketPlayerPosLook.EnumFlags.X)) {
            x += player.field_70165_t;
        } else {
            player.field_70159_w = 0.0D;
        }
        if (flags.contains(SPacketPlayerPosLook.EnumFlags.Y)) {
            y += player.field_70163_u;
        } else {
            player.field_70181_x = 0.0D;
        }
        if (flags.contains(SPacketPlayerPosLook.EnumFlags.Z)) {
            z += player.field_70161_v;
        } else {
            player.field_70179_y = 0.0D;
        }
        if (flags.contains(SPacketPlayerPosLook.EnumFlags.X_ROT)) {
            pitch += player.field_70125_A;
        }
        if (flags.contains(SPacketPlayerPosLook.EnumFlags.Y_ROT)) {
            yaw += player.field_70177_z;
        }
        player.func_70080_a(x, y, z, yaw, pitch);
        this.field_147302_e.func_179290_a(new CPacketConfirmTeleport(packetIn.func_186965_f()));
        this.field_147302_e.func_179290_a(new CPacketPlayer.PositionRotation(player.field_70165_t, player.func_174813_aQ().field_72338_b, player.field_70161_v, player.field_70177_z, player.field_70125_A, false));
        if (!this.field_147309_h) {
            this.field_147309_h = true;
            this.field_147299_f.func_147108_a(null);
        }
    }
}

// Plain stand-in of Minecraft 1.12.2's AbstractClientPlayer (stubs/: the game can't be had here): a
// player on the client, with the tab-list entry the connection has for it and the cape that entry
// gives.
package net.minecraft.client.entity;

import com.mojang.authlib.GameProfile;

import net.minecraft.client.Minecraft;
import net.minecraft.client.network.NetHandlerPlayClient;
import net.minecraft.client.network.NetworkPlayerInfo;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.GameType;
import net.minecraft.world.World;

public abstract class AbstractClientPlayer extends EntityPlayer {
    private NetworkPlayerInfo field_175157_a;

    public AbstractClientPlayer(World worldIn, GameProfile playerProfile) {
        super(worldIn, playerProfile);
    }

    /** Whether the connection has a tab-list entry for this player. */
    public boolean func_152122_n() {
        return this.func_175155_b() != null;
    }

    protected NetworkPlayerInfo func_175155_b() {
        if (this.field_175157_a == null) {
            NetHandlerPlayClient connection = Minecraft.func_71410_x().func_147114_u();
            this.field_175157_a = connection == null ? null : connection.func_175102_a(this.func_110124_au());
        }
        return this.field_175157_a;
    }

    @Override
    public boolean func_175149_v() {
        NetworkPlayerInfo info = this.func_175155_b();
        return info != null && info.func_178848_b() == GameType.SPECTATOR;
    }

    public ResourceLocation func_110306_p() {
        NetworkPlayerInfo info = this.func_175155_b();
        return info == null ? new ResourceLocation("textures/entity/steve.png") : info.func_178837_g();
    }

    public ResourceLocation func_110303_q() {
        NetworkPlayerInfo info = this.func_175155_b();
        return info == null ? null : info.func_178861_h();
    }
}

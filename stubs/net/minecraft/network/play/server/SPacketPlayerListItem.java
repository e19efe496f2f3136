// Plain stand-in of Minecraft 1.12.2's SPacketPlayerListItem (stubs/: the game can't be had here):
// tab-list entries the server adds, updates or removes (profile, ping, game mode, shown name).
package net.minecraft.network.play.server;

import java.util.ArrayList;
import java.util.List;

import com.mojang.authlib.GameProfile;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.network.Packet;
import net.minecraft.network.play.INetHandlerPlayClient;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.GameType;

/**
 * Unlike the game's class, this stub has no packet-buffer read or write; the game's class writes
 * each entry's profile id plus only what the action needs, such as just the ping for
 * UPDATE_LATENCY, while here every entry keeps all four values whatever the action.
 */
public class SPacketPlayerListItem implements Packet<INetHandlerPlayClient> {
    private SPacketPlayerListItem.Action field_179770_a;
    private final List<SPacketPlayerListItem.AddPlayerData> field_179769_b = new ArrayList<>();

    public SPacketPlayerListItem() {
    }

    public SPacketPlayerListItem(SPacketPlayerListItem.Action actionIn, EntityPlayerMP... playersIn) {
        this.field_179770_a = actionIn;
        for (EntityPlayerMP player : playersIn) {
            this.field_179769_b.add(new SPacketPlayerListItem.AddPlayerData(player.func_146103_bH(), player.field_71138_i, player.field_71134_c.func_73081_b(), player.func_175396_E()));
        }
    }

    public SPacketPlayerListItem(SPacketPlayerListItem.Action actionIn, Iterable<EntityPlayerMP> playersIn) {
        this.field_179770_a = actionIn;
        for (EntityPlayerMP player : playersIn) {
            this.field_179769_b.add(new SPacketPlayerListItem.AddPlayerData(player.func_146103_bH(), player.field_71138_i, player.field_71134_c.func_73081_b(), player.func_175396_E()));
        }
    }

    @Override
    public void func_148833_a(INetHandlerPlayClient handler) {
        handler.func_147256_a(this);
    }

    public List<SPacketPlayerListItem.AddPlayerData> func_179767_a() {
        return this.field_179769_b;
    }

    public SPacketPlayerListItem.Action func_179768_b() {
        return this.field_179770_a;
    }

    public static enum Action {
        ADD_PLAYER,
        UPDATE_GAME_MODE,
        UPDATE_LATENCY,
        UPDATE_DISPLAY_NAME,
        REMOVE_PLAYER;
    }

    public class AddPlayerData {
        private final int field_179966_b;
        private final GameType field_179967_c;
        private final GameProfile field_179964_d;
        private final ITextComponent field_179965_e;

        public AddPlayerData(GameProfile profileIn, int latencyIn, GameType gameModeIn, ITextComponent displayNameIn) {
            this.field_179964_d = profileIn;
            this.field_179966_b = latencyIn;
            this.field_179967_c = gameModeIn;
            this.field_179965_e = displayNameIn;
        }

        public GameProfile func_179962_a() {
            return this.field_179964_d;
        }

        public int func_179963_b() {
            return this.field_179966_b;
        }

        public GameType func_179960_c() {
            return this.field_179967_c;
        }

        public ITextComponent func_179961_d() {
            return this.field_179965_e;
        }
    }
}

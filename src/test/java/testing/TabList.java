package testing;

import java.util.UUID;

import com.mojang.authlib.GameProfile;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityOtherPlayerMP;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.play.server.SPacketPlayerListItem;
import net.minecraft.world.GameType;

/** Other players as the server announces them: an entry in the tab list, and the player in the world. */
public final class TabList {
    private TabList() {
    }

    /** The server's tab-list entries for these profiles, received through the connection. */
    public static void add(NetworkManager connection, GameProfile... profiles) throws Exception {
        SPacketPlayerListItem packet = new SPacketPlayerListItem(SPacketPlayerListItem.Action.ADD_PLAYER);
        for (GameProfile profile : profiles) {
            packet.func_179767_a().add(packet.new AddPlayerData(profile, 0, GameType.SURVIVAL, null));
        }
        connection.channelRead(null, packet);
    }

    /** Another player, listed in the tab list, standing two blocks ahead of the joined player. */
    public static EntityOtherPlayerMP joinedPlayer(NetworkManager connection, String name) throws Exception {
        GameProfile profile = new GameProfile(UUID.randomUUID(), name);
        add(connection, profile);
        return spawnedPlayer(profile);
    }

    /** Another player, with no tab-list entry, standing two blocks ahead of the joined player. */
    public static EntityOtherPlayerMP spawnedPlayer(GameProfile profile) {
        Minecraft mc = Minecraft.func_71410_x();
        EntityOtherPlayerMP other = new EntityOtherPlayerMP(mc.field_71441_e, profile);
        other.func_70107_b(0.5, 64.0, 2.5);
        mc.field_71441_e.func_72838_d(other);
        return other;
    }
}

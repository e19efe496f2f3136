// Plain stand-in of Minecraft 1.12.2's PlayerList (stubs/: the game can't be had here): the players
// on a server, by id.
package net.minecraft.server.management;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;

public abstract class PlayerList {
    private final MinecraftServer field_72400_f;
    private final Map<UUID, EntityPlayerMP> field_177454_f = new HashMap<>();

    public PlayerList(MinecraftServer server) {
        this.field_72400_f = server;
    }

    public EntityPlayerMP func_177451_a(UUID playerUUID) {
        return this.field_177454_f.get(playerUUID);
    }
}

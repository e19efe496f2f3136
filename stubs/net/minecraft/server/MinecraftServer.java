// Plain stand-in of Minecraft 1.12.2's MinecraftServer (stubs/: the game can't be had here): a server
// and its player list; the stand-in client never runs one.
package net.minecraft.server;

import net.minecraft.server.management.PlayerList;

public abstract class MinecraftServer {
    private PlayerList field_71318_t;

    public PlayerList func_184103_al() {
        return this.field_71318_t;
    }
}

// Plain stand-in of Minecraft 1.12.2's IntegratedServer (stubs/: the game can't be had here): the
// single-player server.
package net.minecraft.server.integrated;

import net.minecraft.server.MinecraftServer;

public class IntegratedServer extends MinecraftServer {
}

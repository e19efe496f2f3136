// Plain stand-in of Minecraft 1.12.2's WorldSettings (stubs/: the game can't be had here).
package net.minecraft.world;

public final class WorldSettings {
}

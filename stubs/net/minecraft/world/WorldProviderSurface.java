// Plain stand-in of Minecraft 1.12.2's WorldProviderSurface (stubs/: the game can't be had here).
package net.minecraft.world;

public class WorldProviderSurface extends WorldProvider {
}

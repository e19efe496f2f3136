// Plain stand-in of Minecraft 1.12.2's WorldProvider (stubs/: the game can't be had here).
package net.minecraft.world;

public abstract class WorldProvider {
}

// Plain stand-in of Minecraft 1.12.2's WorldInfo (stubs/: the game can't be had here).
package net.minecraft.world.storage;

public class WorldInfo {
}

// Plain stand-in of Minecraft 1.12.2's IResourceManager (stubs/: the game can't be had here).
package net.minecraft.client.resources;

public interface IResourceManager {
}

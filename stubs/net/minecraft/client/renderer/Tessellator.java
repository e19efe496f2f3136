// Plain stand-in of Minecraft 1.12.2's Tessellator (stubs/: the game can't be had here).
package net.minecraft.client.renderer;

public class Tessellator {
}

// Plain stand-in of Minecraft 1.12.2's Profiler (stubs/: the game can't be had here).
package net.minecraft.profiler;

public class Profiler {
}

// Plain stand-in of Minecraft 1.12.2's StatisticsManager (stubs/: the game can't be had here).
package net.minecraft.stats;

public class StatisticsManager {
}

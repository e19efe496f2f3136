// Plain stand-in of Minecraft 1.12.2's RecipeBook (stubs/: the game can't be had here).
package net.minecraft.stats;

public class RecipeBook {
}

// Plain stand-in of Minecraft 1.12.2's ItemFishingRod (stubs/: the game can't be had here).
package net.minecraft.item;

public class ItemFishingRod extends Item {
}

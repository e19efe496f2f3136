// Plain stand-in of Minecraft 1.12.2's ItemMapBase (stubs/: the game can't be had here).
package net.minecraft.item;

public class ItemMapBase extends Item {
}

// Plain stand-in of Minecraft 1.12.2's IInventory (stubs/: the game can't be had here).
package net.minecraft.inventory;

public interface IInventory {
}

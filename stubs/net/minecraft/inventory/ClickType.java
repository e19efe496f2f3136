// Plain stand-in of Minecraft 1.12.2's ClickType (stubs/: the game can't be had here).
package net.minecraft.inventory;

public enum ClickType {
    PICKUP,
    QUICK_MOVE,
    SWAP,
    CLONE,
    THROW,
    QUICK_CRAFT,
    PICKUP_ALL
}

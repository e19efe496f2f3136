// Plain stand-in of Minecraft 1.12.2's Item (stubs/: the game can't be had here).
package net.minecraft.item;

public class Item {
    public Item() {
    }
}

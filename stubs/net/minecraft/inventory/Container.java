// Plain stand-in of Minecraft 1.12.2's Container (stubs/: the game can't be had here).
package net.minecraft.inventory;

public abstract class Container {
    public int field_75152_c;
}

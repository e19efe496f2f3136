// Plain stand-in of Minecraft 1.12.2's EntityEquipmentSlot (stubs/: the game can't be had here).
package net.minecraft.inventory;

public enum EntityEquipmentSlot {
    MAINHAND,
    OFFHAND,
    FEET,
    LEGS,
    CHEST,
    HEAD
}

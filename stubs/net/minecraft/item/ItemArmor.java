// Plain stand-in of Minecraft 1.12.2's ItemArmor (stubs/: the game can't be had here).
package net.minecraft.item;

import net.minecraft.inventory.EntityEquipmentSlot;

public class ItemArmor extends Item {
    public EntityEquipmentSlot field_77881_a;
    public int field_77879_b;
}

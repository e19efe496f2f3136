// Plain stand-in of Minecraft 1.12.2's Items (stubs/: the game can't be had here).
package net.minecraft.init;

import net.minecraft.item.Item;
import net.minecraft.item.ItemAir;
import net.minecraft.item.ItemFood;

public class Items {
    public static final Item field_190931_a = new ItemAir(Blocks.field_150350_a);
    public static final Item field_151153_ao = new ItemFood(4, 1.2F, false);
    public static final Item field_190929_cY = new Item();
}

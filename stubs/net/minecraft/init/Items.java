// Plain stand-in of Minecraft 1.12.2's Items (stubs/: the game can't be had here): the items the
// code names, taken from the item registry (filled through Bootstrap on first use).
package net.minecraft.init;

import net.minecraft.item.Item;
import net.minecraft.item.ItemMap;
import net.minecraft.util.ResourceLocation;

public class Items {
    public static final Item field_190931_a;
    public static final Item field_151153_ao;
    public static final ItemMap field_151098_aY;
    public static final Item field_190929_cY;

    static {
        if (!Bootstrap.func_179869_a()) {
            Bootstrap.func_151354_b();
        }
        field_190931_a = func_179554_a("air");
        field_151153_ao = func_179554_a("golden_apple");
        field_151098_aY = (ItemMap) func_179554_a("filled_map");
        field_190929_cY = func_179554_a("totem_of_undying");
    }

    private static Item func_179554_a(String name) {
        Item item = Item.field_150901_e.func_82594_a(new ResourceLocation(name));
        if (item == null) {
            throw new IllegalStateException("Invalid Item requested: " + name);
        }
        return item;
    }
}

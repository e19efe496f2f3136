// Plain stand-in of Minecraft 1.12.2's Bootstrap (stubs/: the game can't be had here): fills the
// block, enchantment and item registries once.
package net.minecraft.init;

import net.minecraft.block.Block;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.item.Item;

public class Bootstrap {
    private static boolean field_151355_a;

    public static boolean func_179869_a() {
        return field_151355_a;
    }

    public static synchronized void func_151354_b() {
        if (!field_151355_a) {
            field_151355_a = true;
            Block.func_149671_p();
            Enchantment.func_185257_f();
            Item.func_150900_l();
        }
    }
}

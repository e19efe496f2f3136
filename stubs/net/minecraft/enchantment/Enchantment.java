// Plain stand-in of Minecraft 1.12.2's Enchantment (stubs/: the game can't be had here): the
// registry of enchantments by name and number (filled by registerEnchantments: the damage ones),
// and the damage bonus an enchantment gives against a kind of creature (none for most).
package net.minecraft.enchantment;

import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.registry.RegistryNamespaced;

public abstract class Enchantment {
    public static final RegistryNamespaced<ResourceLocation, Enchantment> field_185264_b = new RegistryNamespaced<>();

    protected Enchantment() {
    }

    public static Enchantment func_185262_c(int id) {
        return field_185264_b.func_148754_a(id);
    }

    public float func_152376_a(int level, EnumCreatureAttribute creatureType) {
        return 0.0F;
    }

    public static void func_185257_f() {
        field_185264_b.func_177775_a(16, new ResourceLocation("sharpness"), new EnchantmentDamage(0));
        field_185264_b.func_177775_a(17, new ResourceLocation("smite"), new EnchantmentDamage(1));
        field_185264_b.func_177775_a(18, new ResourceLocation("bane_of_arthropods"), new EnchantmentDamage(2));
    }
}

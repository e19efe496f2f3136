// Plain stand-in of Minecraft 1.12.2's EnchantmentDamage (stubs/: the game can't be had here):
// sharpness (any creature), smite (the undead) and bane of arthropods (arthropods).
package net.minecraft.enchantment;

import net.minecraft.entity.EnumCreatureAttribute;

public class EnchantmentDamage extends Enchantment {
    public final int field_77361_a;

    public EnchantmentDamage(int damageTypeIn) {
        this.field_77361_a = damageTypeIn;
    }

    @Override
    public float func_152376_a(int level, EnumCreatureAttribute creatureType) {
        if (this.field_77361_a == 0) {
            return 1.0F + (float) Math.max(0, level - 1) * 0.5F;
        } else if (this.field_77361_a == 1 && creatureType == EnumCreatureAttribute.UNDEAD) {
            return (float) level * 2.5F;
        } else {
            return this.field_77361_a == 2 && creatureType == EnumCreatureAttribute.ARTHROPOD ? (float) level * 2.5F : 0.0F;
        }
    }
}

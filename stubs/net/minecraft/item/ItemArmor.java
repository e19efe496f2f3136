// Plain stand-in of Minecraft 1.12.2's ItemArmor (stubs/: the game can't be had here): a piece of
// armour of a material, worn in one slot, with the protection and durability its material gives
// there; one to a stack.
package net.minecraft.item;

import net.minecraft.inventory.EntityEquipmentSlot;

public class ItemArmor extends Item {
    private static final int[] field_77882_bY = new int[] {13, 15, 16, 11};
    public final EntityEquipmentSlot field_77881_a;
    public final int field_77879_b;
    public final float field_189415_e;
    public final int field_77880_c;
    private final ItemArmor.ArmorMaterial field_77878_bZ;

    public ItemArmor(ItemArmor.ArmorMaterial materialIn, int renderIndexIn, EntityEquipmentSlot equipmentSlotIn) {
        this.field_77878_bZ = materialIn;
        this.field_77881_a = equipmentSlotIn;
        this.field_77880_c = renderIndexIn;
        this.field_77879_b = materialIn.func_78044_b(equipmentSlotIn);
        this.func_77656_e(materialIn.func_78046_a(equipmentSlotIn));
        this.field_189415_e = materialIn.func_189416_e();
        this.field_77777_bU = 1;
    }

    /** The materials armour is made of: durability factor, protection per slot (feet, legs, chest, head), enchantability, toughness. */
    public static enum ArmorMaterial {
        LEATHER("leather", 5, new int[] {1, 2, 3, 1}, 15, 0.0F),
        CHAIN("chainmail", 15, new int[] {1, 4, 5, 2}, 12, 0.0F),
        IRON("iron", 15, new int[] {2, 5, 6, 2}, 9, 0.0F),
        GOLD("gold", 7, new int[] {1, 3, 5, 2}, 25, 0.0F),
        DIAMOND("diamond", 33, new int[] {3, 6, 8, 3}, 10, 2.0F);

        private final String field_179243_f;
        private final int field_78048_f;
        private final int[] field_78049_g;
        private final int field_78055_h;
        private final float field_189417_k;

        private ArmorMaterial(String nameIn, int maxDamageFactorIn, int[] damageReductionAmountArrayIn, int enchantabilityIn, float toughnessIn) {
            this.field_179243_f = nameIn;
            this.field_78048_f = maxDamageFactorIn;
            this.field_78049_g = damageReductionAmountArrayIn;
            this.field_78055_h = enchantabilityIn;
            this.field_189417_k = toughnessIn;
        }

        public int func_78046_a(EntityEquipmentSlot armorType) {
            return field_77882_bY[armorType.func_188454_b()] * this.field_78048_f;
        }

        public int func_78044_b(EntityEquipmentSlot armorType) {
            return this.field_78049_g[armorType.func_188454_b()];
        }

        public float func_189416_e() {
            return this.field_189417_k;
        }
    }
}

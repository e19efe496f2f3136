// Plain stand-in of Minecraft 1.12.2's EntityLiving (stubs/: the game can't be had here): a mob's
// hands and armour.
package net.minecraft.entity;

import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;
import net.minecraft.world.World;

/**
 * Stores a mob's two hand stacks and four armour stacks in lists indexed by the slot's index.
 */
public abstract class EntityLiving extends EntityLivingBase {
    private final NonNullList<ItemStack> field_184656_bv = NonNullList.func_191197_a(2, ItemStack.field_190927_a);
    private final NonNullList<ItemStack> field_184657_bw = NonNullList.func_191197_a(4, ItemStack.field_190927_a);

    public EntityLiving(World worldIn) {
        super(worldIn);
    }

    @Override
    public void func_184201_a(EntityEquipmentSlot slotIn, ItemStack stack) {
        switch (slotIn.func_188453_a()) {
            case HAND:
                this.field_184656_bv.set(slotIn.func_188454_b(), stack);
                break;
            case ARMOR:
                this.field_184657_bw.set(slotIn.func_188454_b(), stack);
                break;
            default:
                break;
        }
    }

    /** Where a stack is worn or held: armour in its slot, anything else in the main hand. */
    public static EntityEquipmentSlot func_184640_d(ItemStack stack) {
        // Unlike the game, pumpkins, skulls, elytra and shields get no special slot here.
        if (stack.func_77973_b() instanceof ItemArmor) {
            return ((ItemArmor) stack.func_77973_b()).field_77881_a;
        }
        return EntityEquipmentSlot.MAINHAND;
    }

    @Override
    public ItemStack func_184582_a(EntityEquipmentSlot slotIn) {
        switch (slotIn.func_188453_a()) {
            case HAND:
                return this.field_184656_bv.get(slotIn.func_188454_b());
            case ARMOR:
                return this.field_184657_bw.get(slotIn.func_188454_b());
            default:
                return ItemStack.field_190927_a;
        }
    }

    public boolean func_82171_bF() {
        return false;
    }
}

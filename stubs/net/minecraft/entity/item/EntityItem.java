// Plain stand-in of Minecraft 1.12.2's EntityItem (stubs/: the game can't be had here): a stack lying
// in the world.
package net.minecraft.entity.item;

import net.minecraft.entity.Entity;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class EntityItem extends Entity {
    private ItemStack item = ItemStack.field_190927_a;

    public EntityItem(World worldIn) {
        super(worldIn);
    }

    public EntityItem(World worldIn, double x, double y, double z, ItemStack stack) {
        super(worldIn);
        this.func_70107_b(x, y, z);
        this.func_92058_a(stack);
    }

    public ItemStack func_92059_d() {
        return this.item;
    }

    public void func_92058_a(ItemStack stack) {
        this.item = stack;
    }
}

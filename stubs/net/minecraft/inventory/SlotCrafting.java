// Plain stand-in of Minecraft 1.12.2's SlotCrafting (stubs/: the game can't be had here): the crafting
// result's slot; nothing can be put in it. (The stand-in knows no recipes, so it stays empty.)
package net.minecraft.inventory;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

public class SlotCrafting extends Slot {
    private final InventoryCrafting field_75239_a;
    private final EntityPlayer field_75238_b;
    private int field_75237_g;

    public SlotCrafting(EntityPlayer player, InventoryCrafting craftingInventory, IInventory inventoryIn, int slotIndex, int xPosition, int yPosition) {
        super(inventoryIn, slotIndex, xPosition, yPosition);
        this.field_75238_b = player;
        this.field_75239_a = craftingInventory;
    }

    @Override
    public boolean func_75214_a(ItemStack stack) {
        return false;
    }

    @Override
    public ItemStack func_75209_a(int amount) {
        if (this.func_75216_d()) {
            this.field_75237_g += Math.min(amount, this.func_75211_c().func_190916_E());
        }
        return super.func_75209_a(amount);
    }
}

// Plain stand-in of Minecraft 1.12.2's ContainerShulkerBox (stubs/: the game can't be had here): the
// shulker box window: the box's 27 slots (0-26), then the player's main inventory (27-53) and hotbar
// (54-62).
package net.minecraft.inventory;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;

public class ContainerShulkerBox extends Container {
    private final IInventory field_190899_a;

    public ContainerShulkerBox(InventoryPlayer playerInventoryIn, IInventory inventoryIn, EntityPlayer player) {
        this.field_190899_a = inventoryIn;
        for (int k = 0; k < 3; ++k) {
            for (int l = 0; l < 9; ++l) {
                this.func_75146_a(new SlotShulkerBox(inventoryIn, l + k * 9, 8 + l * 18, 18 + k * 18));
            }
        }
        for (int i1 = 0; i1 < 3; ++i1) {
            for (int k1 = 0; k1 < 9; ++k1) {
                this.func_75146_a(new Slot(playerInventoryIn, k1 + i1 * 9 + 9, 8 + k1 * 18, 84 + i1 * 18));
            }
        }
        for (int j1 = 0; j1 < 9; ++j1) {
            this.func_75146_a(new Slot(playerInventoryIn, j1, 8 + j1 * 18, 142));
        }
    }

    @Override
    public boolean func_75145_c(EntityPlayer playerIn) {
        return true;
    }
}

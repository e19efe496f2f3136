// Plain stand-in of Minecraft 1.12.2's ContainerPlayer (stubs/: the game can't be had here): the
// player's own inventory screen, window 0, with the game's 46 slots: 0 the crafting result, 1-4 the
// 2x2 crafting grid, 5-8 the armour (head to feet; each takes only what is worn there, one item), 9-35
// the main inventory, 36-44 the hotbar, 45 the off hand.
package net.minecraft.inventory;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.item.ItemStack;

public class ContainerPlayer extends Container {
    private static final EntityEquipmentSlot[] field_185003_h = new EntityEquipmentSlot[] {EntityEquipmentSlot.HEAD, EntityEquipmentSlot.CHEST, EntityEquipmentSlot.LEGS, EntityEquipmentSlot.FEET};
    public InventoryCrafting field_75181_e = new InventoryCrafting(this, 2, 2);
    public InventoryCraftResult field_75179_f = new InventoryCraftResult();
    public boolean field_75180_g;
    private final EntityPlayer field_82862_h;

    public ContainerPlayer(InventoryPlayer playerInventory, boolean localWorld, EntityPlayer playerIn) {
        this.field_75180_g = localWorld;
        this.field_82862_h = playerIn;
        this.func_75146_a(new SlotCrafting(playerInventory.field_70458_d, this.field_75181_e, this.field_75179_f, 0, 154, 28));
        for (int i = 0; i < 2; ++i) {
            for (int j = 0; j < 2; ++j) {
                this.func_75146_a(new Slot(this.field_75181_e, j + i * 2, 98 + j * 18, 18 + i * 18));
            }
        }
        for (int k = 0; k < 4; ++k) {
            final EntityEquipmentSlot entityequipmentslot = field_185003_h[k];
            this.func_75146_a(new Slot(playerInventory, 36 + (3 - k), 8, 8 + k * 18) {
                @Override
                public int func_75219_a() {
                    return 1;
                }

                @Override
                public boolean func_75214_a(ItemStack stack) {
                    return stack.func_77973_b().isValidArmor(stack, entityequipmentslot, ContainerPlayer.this.field_82862_h);
                }
            });
        }
        for (int l = 0; l < 3; ++l) {
            for (int j1 = 0; j1 < 9; ++j1) {
                this.func_75146_a(new Slot(playerInventory, j1 + (l + 1) * 9, 8 + j1 * 18, 84 + l * 18));
            }
        }
        for (int i1 = 0; i1 < 9; ++i1) {
            this.func_75146_a(new Slot(playerInventory, i1, 8 + i1 * 18, 142));
        }
        this.func_75146_a(new Slot(playerInventory, 40, 77, 62));
    }

    @Override
    public boolean func_75145_c(EntityPlayer playerIn) {
        return true;
    }
}

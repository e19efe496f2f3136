// Plain stand-in of Minecraft 1.12.2's SlotShulkerBox (stubs/: the game can't be had here): a slot of a
// shulker box, which takes anything but another shulker box.
package net.minecraft.inventory;

import net.minecraft.block.Block;
import net.minecraft.block.BlockShulkerBox;
import net.minecraft.item.ItemStack;

public class SlotShulkerBox extends Slot {
    public SlotShulkerBox(IInventory inventoryIn, int slotIndexIn, int xPosition, int yPosition) {
        super(inventoryIn, slotIndexIn, xPosition, yPosition);
    }

    @Override
    public boolean func_75214_a(ItemStack stack) {
        return !(Block.func_149634_a(stack.func_77973_b()) instanceof BlockShulkerBox);
    }
}

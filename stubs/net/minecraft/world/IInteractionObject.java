// Plain stand-in of Minecraft 1.12.2's IInteractionObject (stubs/: the game can't be had here):
// something that opens a window: the window's kind and its container.
package net.minecraft.world;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.Container;

public interface IInteractionObject {
    Container func_174876_a(InventoryPlayer playerInventory, EntityPlayer playerIn);

    String func_174875_k();
}

// Plain stand-in of Minecraft 1.12.2's ILockableContainer (stubs/: the game can't be had here).
package net.minecraft.world;

import net.minecraft.inventory.IInventory;

public interface ILockableContainer extends IInventory, IInteractionObject {
}

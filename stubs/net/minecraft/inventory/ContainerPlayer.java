// Plain stand-in of Minecraft 1.12.2's ContainerPlayer (stubs/: the game can't be had here): the
// player's own inventory screen, window 0.
package net.minecraft.inventory;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;

public class ContainerPlayer extends Container {
    public boolean field_75180_g;
    private final EntityPlayer field_82862_h;

    public ContainerPlayer(InventoryPlayer playerInventory, boolean localWorld, EntityPlayer playerIn) {
        this.field_75180_g = localWorld;
        this.field_82862_h = playerIn;
    }
}

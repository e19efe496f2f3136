// Plain stand-in of Minecraft 1.12.2's GuiInventory (stubs/: the game can't be had here).
package net.minecraft.client.gui.inventory;

import net.minecraft.client.renderer.InventoryEffectRenderer;

public class GuiInventory extends InventoryEffectRenderer {
}

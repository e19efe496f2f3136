// Plain stand-in of Minecraft 1.12.2's InventoryEffectRenderer (stubs/: the game can't be had here).
package net.minecraft.client.renderer;

import net.minecraft.client.gui.inventory.GuiContainer;

public abstract class InventoryEffectRenderer extends GuiContainer {
}

// Plain stand-in of Minecraft 1.12.2's GuiContainer (stubs/: the game can't be had here).
package net.minecraft.client.gui.inventory;

import net.minecraft.client.gui.GuiScreen;

public abstract class GuiContainer extends GuiScreen {
}

// Plain stand-in of Minecraft 1.12.2's GuiGameOver (stubs/: the game can't be had here).
package net.minecraft.client.gui;

public class GuiGameOver extends GuiScreen {
}

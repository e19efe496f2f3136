// Plain stand-in of Minecraft 1.12.2's ITextComponent (stubs/: the game can't be had here).
package net.minecraft.util.text;

public interface ITextComponent {
}

// Plain stand-in of Minecraft 1.12.2's TextComponentBase (stubs/: the game can't be had here).
package net.minecraft.util.text;

public abstract class TextComponentBase implements ITextComponent {
}

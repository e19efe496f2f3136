// Plain stand-in of Minecraft 1.12.2's ITextComponent (stubs/: the game can't be had here).
package net.minecraft.util.text;

public interface ITextComponent {
    String func_150261_e();

    String func_150260_c();

    String func_150254_d();
}

// Plain stand-in of Minecraft 1.12.2's TextComponentBase (stubs/: the game can't be had here): a
// component without style or siblings, so its text is its own text; formatted, it ends in a reset.
package net.minecraft.util.text;

public abstract class TextComponentBase implements ITextComponent {
    @Override
    public String func_150260_c() {
        return this.func_150261_e();
    }

    @Override
    public String func_150254_d() {
        String text = this.func_150261_e();
        return text.isEmpty() ? "" : text + TextFormatting.RESET;
    }
}

// Plain stand-in of Minecraft 1.12.2's TextComponentString (stubs/: the game can't be had here): a
// piece of chat text.
package net.minecraft.util.text;

public class TextComponentString extends TextComponentBase {
    private final String field_150267_b;

    public TextComponentString(String msg) {
        this.field_150267_b = msg;
    }

    @Override
    public String func_150261_e() {
        return this.field_150267_b;
    }

    @Override
    public String toString() {
        return "TextComponent{text='" + this.field_150267_b + "'}";
    }
}

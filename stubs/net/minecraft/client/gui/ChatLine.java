// Plain stand-in of Minecraft 1.12.2's ChatLine (stubs/: the game can't be had here): one line of the
// chat, with the tick it was added in and its id.
package net.minecraft.client.gui;

import net.minecraft.util.text.ITextComponent;

public class ChatLine {
    private final int field_74543_a;
    private final ITextComponent field_74541_b;
    private final int field_74542_c;

    public ChatLine(int updateCounterCreatedIn, ITextComponent lineStringIn, int chatLineIDIn) {
        this.field_74541_b = lineStringIn;
        this.field_74543_a = updateCounterCreatedIn;
        this.field_74542_c = chatLineIDIn;
    }

    public ITextComponent func_151461_a() {
        return this.field_74541_b;
    }

    public int func_74540_b() {
        return this.field_74543_a;
    }

    public int func_74539_c() {
        return this.field_74542_c;
    }
}

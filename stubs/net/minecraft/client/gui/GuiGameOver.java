// Plain stand-in of Minecraft 1.12.2's GuiGameOver (stubs/: the game can't be had here): the death
// screen, with what killed the player.
package net.minecraft.client.gui;

import net.minecraft.util.text.ITextComponent;

public class GuiGameOver extends GuiScreen {
    private final ITextComponent field_184871_f;

    /** Not the game's: kept because code written against the earlier stand-in opens it so (no cause). */
    @Deprecated
    public GuiGameOver() {
        this(null);
    }

    public GuiGameOver(ITextComponent causeOfDeathIn) {
        this.field_184871_f = causeOfDeathIn;
    }
}

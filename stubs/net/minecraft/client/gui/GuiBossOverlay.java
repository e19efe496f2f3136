// Plain stand-in of Minecraft 1.12.2's GuiBossOverlay (stubs/: the game can't be had here): the boss
// health bars at the top of the HUD. Bars come from the server's boss packets, which the stand-in
// does not receive, so there are none to draw.
package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;

public class GuiBossOverlay extends Gui {
    private final Minecraft field_184059_f;

    public GuiBossOverlay(Minecraft clientIn) {
        this.field_184059_f = clientIn;
    }

    public void func_184051_a() {
    }
}

// Plain stand-in of Minecraft 1.12.2's GuiChat (stubs/: the game can't be had here): the chat
// input, opened with its default text; typed characters go into the line, Backspace takes one back,
// Enter sends the line as the player's chat message and closes the screen.
package net.minecraft.client.gui;

import java.io.IOException;

public class GuiChat extends GuiScreen {
    private String field_146409_v = "";
    private final StringBuilder line = new StringBuilder();

    public GuiChat(String defaultText) {
        this.field_146409_v = defaultText;
    }

    @Override
    public void func_73866_w_() {
        this.line.setLength(0);
        this.line.append(this.field_146409_v);
    }

    @Override
    protected void func_73869_a(char typedChar, int keyCode) throws IOException {
        if (keyCode == 1) {
            this.field_146297_k.func_147108_a(null);
        } else if (keyCode == 28 || keyCode == 156) {
            String message = this.line.toString().trim();
            if (!message.isEmpty() && this.field_146297_k.field_71439_g != null) {
                this.field_146297_k.field_71439_g.func_71165_d(message);
            }
            this.field_146297_k.func_147108_a(null);
        } else if (keyCode == 14) {
            if (this.line.length() > 0) {
                this.line.setLength(this.line.length() - 1);
            }
        } else if (typedChar >= ' ' && typedChar != 127 && this.line.length() < 256) {
            this.line.append(typedChar);
        }
    }
}

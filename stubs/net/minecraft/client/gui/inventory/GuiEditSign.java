// Plain stand-in of Minecraft 1.12.2's GuiEditSign (stubs/: the game can't be had here): edits the
// four lines of a sign; the arrow keys and Enter move between lines, Backspace drops a character,
// Done or Escape closes it.
package net.minecraft.client.gui.inventory;

import java.io.IOException;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.tileentity.TileEntitySign;
import net.minecraft.util.ChatAllowedCharacters;
import net.minecraft.util.text.TextComponentString;

public class GuiEditSign extends GuiScreen {
    private final TileEntitySign field_146848_f;
    private int field_146851_h;
    private GuiButton field_146852_i;

    public GuiEditSign(TileEntitySign teSign) {
        this.field_146848_f = teSign;
    }

    @Override
    public void func_73866_w_() {
        this.field_146292_n.clear();
        this.field_146852_i = this.func_189646_b(new GuiButton(0, this.field_146294_l / 2 - 100, this.field_146295_m / 4 + 120, "Done"));
    }

    /**
     * The game's close hook sends the four lines to the server and makes the sign editable again;
     * this stub does nothing on close, so edits stay only in the local sign.
     */
    @Override
    public void func_146281_b() {
    }

    @Override
    protected void func_146284_a(GuiButton button) throws IOException {
        if (button.field_146124_l && button.field_146127_k == 0) {
            this.field_146297_k.func_147108_a(null);
        }
    }

    @Override
    protected void func_73869_a(char typedChar, int keyCode) throws IOException {
        if (keyCode == 200) {
            this.field_146851_h = this.field_146851_h - 1 & 3;
        }
        if (keyCode == 208 || keyCode == 28 || keyCode == 156) {
            this.field_146851_h = this.field_146851_h + 1 & 3;
        }
        String line = this.field_146848_f.field_145915_a[this.field_146851_h].func_150260_c();
        if (keyCode == 14 && !line.isEmpty()) {
            line = line.substring(0, line.length() - 1);
        }
        // The game also refuses a character when the line would become wider than 90 pixels; this
        // stub has no width limit.
        if (ChatAllowedCharacters.func_71566_a(typedChar)) {
            line = line + typedChar;
        }
        this.field_146848_f.field_145915_a[this.field_146851_h] = new TextComponentString(line);
        if (keyCode == 1) {
            this.func_146284_a(this.field_146852_i);
        }
    }

    @Override
    public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
        this.func_146276_q_();
        super.func_73863_a(mouseX, mouseY, partialTicks);
    }
}

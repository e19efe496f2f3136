// Plain stand-in of Minecraft 1.12.2's GuiTextField (stubs/: the game can't be had here): a one-line
// text box; while focused it takes typed characters (Backspace deletes the last one), a click
// focuses it when inside and unfocuses it when outside.
package net.minecraft.client.gui;

public class GuiTextField extends Gui {
    private final int field_175208_g;
    private final FontRenderer field_146211_a;
    public int field_146209_f;
    public int field_146210_g;
    public int field_146218_h;
    public int field_146219_i;
    private String field_146216_j = "";
    private int field_146217_k = 32;
    private int field_146214_l;
    private boolean field_146213_o;

    public GuiTextField(int componentId, FontRenderer fontrendererObj, int x, int y, int par5Width, int par6Height) {
        this.field_175208_g = componentId;
        this.field_146211_a = fontrendererObj;
        this.field_146209_f = x;
        this.field_146210_g = y;
        this.field_146218_h = par5Width;
        this.field_146219_i = par6Height;
    }

    public void func_146178_a() {
        ++this.field_146214_l;
    }

    public void func_146180_a(String textIn) {
        this.field_146216_j = textIn.length() > this.field_146217_k ? textIn.substring(0, this.field_146217_k) : textIn;
    }

    public String func_146179_b() {
        return this.field_146216_j;
    }

    public boolean func_146201_a(char typedChar, int keyCode) {
        if (!this.field_146213_o) {
            return false;
        }
        if (keyCode == 14) {
            if (!this.field_146216_j.isEmpty()) {
                this.field_146216_j = this.field_146216_j.substring(0, this.field_146216_j.length() - 1);
            }
            return true;
        }
        if (typedChar >= ' ' && typedChar != 127 && typedChar != '\u00a7') {
            if (this.field_146216_j.length() < this.field_146217_k) {
                this.field_146216_j += typedChar;
            }
            return true;
        }
        return false;
    }

    public boolean func_146192_a(int mouseX, int mouseY, int mouseButton) {
        boolean inside = mouseX >= this.field_146209_f && mouseX < this.field_146209_f + this.field_146218_h
                && mouseY >= this.field_146210_g && mouseY < this.field_146210_g + this.field_146219_i;
        this.func_146195_b(inside);
        return inside;
    }

    public void func_146194_f() {
        func_73734_a(this.field_146209_f - 1, this.field_146210_g - 1, this.field_146209_f + this.field_146218_h + 1, this.field_146210_g + this.field_146219_i + 1, 0xFFA0A0A0);
        func_73734_a(this.field_146209_f, this.field_146210_g, this.field_146209_f + this.field_146218_h, this.field_146210_g + this.field_146219_i, 0xFF000000);
        String shown = this.field_146211_a.func_78262_a(this.field_146216_j, this.field_146218_h - 8, true);
        this.field_146211_a.func_175063_a(shown, (float) (this.field_146209_f + 4), (float) (this.field_146210_g + (this.field_146219_i - 8) / 2), 0xE0E0E0);
    }

    public void func_146195_b(boolean isFocusedIn) {
        if (isFocusedIn && !this.field_146213_o) {
            this.field_146214_l = 0;
        }
        this.field_146213_o = isFocusedIn;
    }
}

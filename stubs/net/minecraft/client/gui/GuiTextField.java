// Plain stand-in of Minecraft 1.12.2's GuiTextField (stubs/: the game can't be had here): a one-line
// text box with the game's editing: a cursor and a selection, typing over the selection, Backspace
// and Delete (a word at a time with Ctrl), Home/End, the arrows (Shift selects), Ctrl+A/C/V/X, a
// length limit, horizontal scrolling to keep the cursor in view, and a click that focuses the box
// and puts the cursor under the pointer.
package net.minecraft.client.gui;

import org.lwjgl.opengl.GL11;

import net.minecraft.util.ChatAllowedCharacters;
import net.minecraft.util.math.MathHelper;

/**
 * Edits a one-line string with a cursor (field_146224_r), a selection end (field_146223_s) and a
 * scroll offset (field_146225_q). Typing, pasting and deleting change the text through
 * func_146191_b or func_146175_b and then move the cursor, which scrolls the view. Unlike the
 * game, this stub has no validator and no change listener, so every edit is kept.
 */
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
    private boolean field_146215_m = true;
    private boolean field_146212_n = true;
    private boolean field_146213_o;
    private boolean field_146226_p = true;
    private int field_146225_q;
    private int field_146224_r;
    private int field_146223_s;
    private int field_146222_t = 14737632;
    /**
     * This colour is fixed here; the game can change the disabled text colour.
     */
    private int field_146221_u = 7368816;
    private boolean field_146220_v = true;

    /**
     * The id is only stored here; the game passes it to its change listener with each new text.
     */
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
        // In the game, text that its validator rejects is ignored; this stub always takes it.
        this.field_146216_j = textIn.length() > this.field_146217_k ? textIn.substring(0, this.field_146217_k) : textIn;
        this.func_146202_e();
    }

    public String func_146179_b() {
        return this.field_146216_j;
    }

    public String func_146207_c() {
        int start = Math.min(this.field_146224_r, this.field_146223_s);
        int end = Math.max(this.field_146224_r, this.field_146223_s);
        return this.field_146216_j.substring(start, end);
    }

    /** Puts the text in place of the selection (at the cursor when nothing is selected), cut to the length limit. */
    public void func_146191_b(String textToWrite) {
        String result = "";
        String allowed = ChatAllowedCharacters.func_71565_a(textToWrite);
        int start = Math.min(this.field_146224_r, this.field_146223_s);
        int end = Math.max(this.field_146224_r, this.field_146223_s);
        int room = this.field_146217_k - this.field_146216_j.length() - (start - end);
        if (!this.field_146216_j.isEmpty()) {
            result = result + this.field_146216_j.substring(0, start);
        }
        int written;
        if (room < allowed.length()) {
            result = result + allowed.substring(0, room);
            written = room;
        } else {
            result = result + allowed;
            written = allowed.length();
        }
        if (!this.field_146216_j.isEmpty() && end < this.field_146216_j.length()) {
            result = result + this.field_146216_j.substring(end);
        }
        // The game keeps the new text only if its validator accepts it, and then tells its
        // listener; this stub always keeps it.
        this.field_146216_j = result;
        this.func_146182_d(start - this.field_146223_s + written);
    }

    public void func_146177_a(int num) {
        if (!this.field_146216_j.isEmpty()) {
            if (this.field_146223_s != this.field_146224_r) {
                this.func_146191_b("");
            } else {
                this.func_146175_b(this.func_146187_c(num) - this.field_146224_r);
            }
        }
    }

    /** Deletes num characters after the cursor (before it when negative), or the selection. */
    public void func_146175_b(int num) {
        if (!this.field_146216_j.isEmpty()) {
            if (this.field_146223_s != this.field_146224_r) {
                this.func_146191_b("");
            } else {
                boolean back = num < 0;
                int start = back ? this.field_146224_r + num : this.field_146224_r;
                int end = back ? this.field_146224_r : this.field_146224_r + num;
                String result = "";
                if (start >= 0) {
                    result = this.field_146216_j.substring(0, start);
                }
                if (end < this.field_146216_j.length()) {
                    result = result + this.field_146216_j.substring(end);
                }
                // The game checks the result with its validator first, as it does when typing;
                // here the result is always kept.
                this.field_146216_j = result;
                if (back) {
                    this.func_146182_d(num);
                }
            }
        }
    }

    public int func_146187_c(int numWords) {
        return this.func_146183_a(numWords, this.func_146198_h());
    }

    public int func_146183_a(int n, int pos) {
        return this.func_146197_a(n, pos, true);
    }

    /** The position n words after pos (before it when negative). */
    public int func_146197_a(int n, int pos, boolean skipWs) {
        int i = pos;
        boolean back = n < 0;
        int count = Math.abs(n);
        for (int k = 0; k < count; ++k) {
            if (!back) {
                int length = this.field_146216_j.length();
                i = this.field_146216_j.indexOf(32, i);
                if (i == -1) {
                    i = length;
                } else {
                    while (skipWs && i < length && this.field_146216_j.charAt(i) == ' ') {
                        ++i;
                    }
                }
            } else {
                while (skipWs && i > 0 && this.field_146216_j.charAt(i - 1) == ' ') {
                    --i;
                }
                while (i > 0 && this.field_146216_j.charAt(i - 1) != ' ') {
                    --i;
                }
            }
        }
        return i;
    }

    public void func_146182_d(int num) {
        this.func_146190_e(this.field_146223_s + num);
    }

    public void func_146190_e(int pos) {
        this.field_146224_r = MathHelper.func_76125_a(pos, 0, this.field_146216_j.length());
        this.func_146199_i(this.field_146224_r);
    }

    public void func_146196_d() {
        this.func_146190_e(0);
    }

    public void func_146202_e() {
        this.func_146190_e(this.field_146216_j.length());
    }

    public boolean func_146201_a(char typedChar, int keyCode) {
        if (!this.field_146213_o) {
            return false;
        } else if (GuiScreen.func_175278_g(keyCode)) {
            this.func_146202_e();
            this.func_146199_i(0);
            return true;
        } else if (GuiScreen.func_175280_f(keyCode)) {
            GuiScreen.func_146275_d(this.func_146207_c());
            return true;
        } else if (GuiScreen.func_175279_e(keyCode)) {
            if (this.field_146226_p) {
                this.func_146191_b(GuiScreen.func_146277_j());
            }
            return true;
        } else if (GuiScreen.func_175277_d(keyCode)) {
            GuiScreen.func_146275_d(this.func_146207_c());
            if (this.field_146226_p) {
                this.func_146191_b("");
            }
            return true;
        }
        switch (keyCode) {
            case 14:
                if (GuiScreen.func_146271_m()) {
                    if (this.field_146226_p) {
                        this.func_146177_a(-1);
                    }
                } else if (this.field_146226_p) {
                    this.func_146175_b(-1);
                }
                return true;
            case 199:
                if (GuiScreen.func_146272_n()) {
                    this.func_146199_i(0);
                } else {
                    this.func_146196_d();
                }
                return true;
            case 203:
                if (GuiScreen.func_146272_n()) {
                    if (GuiScreen.func_146271_m()) {
                        this.func_146199_i(this.func_146183_a(-1, this.func_146186_n()));
                    } else {
                        this.func_146199_i(this.func_146186_n() - 1);
                    }
                } else if (GuiScreen.func_146271_m()) {
                    this.func_146190_e(this.func_146187_c(-1));
                } else {
                    this.func_146182_d(-1);
                }
                return true;
            case 205:
                if (GuiScreen.func_146272_n()) {
                    if (GuiScreen.func_146271_m()) {
                        this.func_146199_i(this.func_146183_a(1, this.func_146186_n()));
                    } else {
                        this.func_146199_i(this.func_146186_n() + 1);
                    }
                } else if (GuiScreen.func_146271_m()) {
                    this.func_146190_e(this.func_146187_c(1));
                } else {
                    this.func_146182_d(1);
                }
                return true;
            case 207:
                if (GuiScreen.func_146272_n()) {
                    this.func_146199_i(this.field_146216_j.length());
                } else {
                    this.func_146202_e();
                }
                return true;
            case 211:
                if (GuiScreen.func_146271_m()) {
                    if (this.field_146226_p) {
                        this.func_146177_a(1);
                    }
                } else if (this.field_146226_p) {
                    this.func_146175_b(1);
                }
                return true;
            default:
                if (ChatAllowedCharacters.func_71566_a(typedChar)) {
                    if (this.field_146226_p) {
                        this.func_146191_b(Character.toString(typedChar));
                    }
                    return true;
                }
                return false;
        }
    }

    public boolean func_146192_a(int mouseX, int mouseY, int mouseButton) {
        boolean inside = mouseX >= this.field_146209_f && mouseX < this.field_146209_f + this.field_146218_h
                && mouseY >= this.field_146210_g && mouseY < this.field_146210_g + this.field_146219_i;
        if (this.field_146212_n) {
            this.func_146195_b(inside);
        }
        if (this.field_146213_o && inside && mouseButton == 0) {
            int offset = mouseX - this.field_146209_f;
            if (this.field_146215_m) {
                offset -= 4;
            }
            String shown = this.field_146211_a.func_78269_a(this.field_146216_j.substring(this.field_146225_q), this.func_146200_o());
            this.func_146190_e(this.field_146211_a.func_78269_a(shown, offset).length() + this.field_146225_q);
            return true;
        }
        return false;
    }

    public void func_146194_f() {
        if (!this.func_146176_q()) {
            return;
        }
        if (this.func_146181_i()) {
            func_73734_a(this.field_146209_f - 1, this.field_146210_g - 1, this.field_146209_f + this.field_146218_h + 1, this.field_146210_g + this.field_146219_i + 1, -6250336);
            func_73734_a(this.field_146209_f, this.field_146210_g, this.field_146209_f + this.field_146218_h, this.field_146210_g + this.field_146219_i, -16777216);
        }
        int color = this.field_146226_p ? this.field_146222_t : this.field_146221_u;
        int cursor = this.field_146224_r - this.field_146225_q;
        int selection = this.field_146223_s - this.field_146225_q;
        String shown = this.field_146211_a.func_78269_a(this.field_146216_j.substring(this.field_146225_q), this.func_146200_o());
        boolean cursorShown = cursor >= 0 && cursor <= shown.length();
        boolean blink = this.field_146213_o && this.field_146214_l / 6 % 2 == 0 && cursorShown;
        int left = this.field_146215_m ? this.field_146209_f + 4 : this.field_146209_f;
        int top = this.field_146215_m ? this.field_146210_g + (this.field_146219_i - 8) / 2 : this.field_146210_g;
        int x = left;
        if (selection > shown.length()) {
            selection = shown.length();
        }
        if (!shown.isEmpty()) {
            String head = cursorShown ? shown.substring(0, cursor) : shown;
            x = this.field_146211_a.func_175063_a(head, (float) left, (float) top, color);
        }
        boolean bar = this.field_146224_r < this.field_146216_j.length() || this.field_146216_j.length() >= this.func_146208_g();
        int cursorX = x;
        if (!cursorShown) {
            cursorX = cursor > 0 ? left + this.field_146218_h : left;
        } else if (bar) {
            cursorX = x - 1;
            --x;
        }
        if (!shown.isEmpty() && cursorShown && cursor < shown.length()) {
            this.field_146211_a.func_175063_a(shown.substring(cursor), (float) x, (float) top, color);
        }
        if (blink) {
            if (bar) {
                func_73734_a(cursorX, top - 1, cursorX + 1, top + 1 + this.field_146211_a.field_78288_b, -3092272);
            } else {
                this.field_146211_a.func_175063_a("_", (float) cursorX, (float) top, color);
            }
        }
        if (selection != cursor) {
            int selectionX = left + this.field_146211_a.func_78256_a(shown.substring(0, selection));
            this.func_146188_c(cursorX, top - 1, selectionX - 1, top + 1 + this.field_146211_a.field_78288_b);
        }
    }

    /** The selection drawn inverted over the text, as the game does. */
    private void func_146188_c(int startX, int startY, int endX, int endY) {
        if (startX < endX) {
            int i = startX;
            startX = endX;
            endX = i;
        }
        if (startY < endY) {
            int j = startY;
            startY = endY;
            endY = j;
        }
        if (endX > this.field_146209_f + this.field_146218_h) {
            endX = this.field_146209_f + this.field_146218_h;
        }
        if (startX > this.field_146209_f + this.field_146218_h) {
            startX = this.field_146209_f + this.field_146218_h;
        }
        GL11.glColor4f(0.0F, 0.0F, 1.0F, 1.0F);
        GL11.glDisable(GL11.GL_TEXTURE_2D);
        GL11.glEnable(GL11.GL_COLOR_LOGIC_OP);
        GL11.glLogicOp(GL11.GL_OR_REVERSE);
        GL11.glBegin(GL11.GL_QUADS);
        GL11.glVertex2f(startX, endY);
        GL11.glVertex2f(endX, endY);
        GL11.glVertex2f(endX, startY);
        GL11.glVertex2f(startX, startY);
        GL11.glEnd();
        GL11.glDisable(GL11.GL_COLOR_LOGIC_OP);
        GL11.glEnable(GL11.GL_TEXTURE_2D);
    }

    public void func_146203_f(int length) {
        this.field_146217_k = length;
        if (this.field_146216_j.length() > length) {
            this.field_146216_j = this.field_146216_j.substring(0, length);
        }
    }

    public int func_146208_g() {
        return this.field_146217_k;
    }

    public int func_146198_h() {
        return this.field_146224_r;
    }

    public boolean func_146181_i() {
        return this.field_146215_m;
    }

    public void func_146185_a(boolean enableBackgroundDrawingIn) {
        this.field_146215_m = enableBackgroundDrawingIn;
    }

    public void func_146193_g(int color) {
        this.field_146222_t = color;
    }

    public void func_146195_b(boolean isFocusedIn) {
        if (isFocusedIn && !this.field_146213_o) {
            this.field_146214_l = 0;
        }
        this.field_146213_o = isFocusedIn;
    }

    public boolean func_146206_l() {
        return this.field_146213_o;
    }

    public void func_146184_c(boolean enabled) {
        this.field_146226_p = enabled;
    }

    public int func_146186_n() {
        return this.field_146223_s;
    }

    /** The width the text gets: the box less its border padding. */
    public int func_146200_o() {
        return this.func_146181_i() ? this.field_146218_h - 8 : this.field_146218_h;
    }

    /** Moves the selection end, scrolling the text so that it stays in view. */
    public void func_146199_i(int position) {
        int length = this.field_146216_j.length();
        if (position > length) {
            position = length;
        }
        if (position < 0) {
            position = 0;
        }
        this.field_146223_s = position;
        if (this.field_146211_a != null) {
            if (this.field_146225_q > length) {
                this.field_146225_q = length;
            }
            int width = this.func_146200_o();
            String shown = this.field_146211_a.func_78269_a(this.field_146216_j.substring(this.field_146225_q), width);
            int end = shown.length() + this.field_146225_q;
            if (position == this.field_146225_q) {
                this.field_146225_q -= this.field_146211_a.func_78262_a(this.field_146216_j, width, true).length();
            }
            if (position > end) {
                this.field_146225_q += position - end;
            } else if (position <= this.field_146225_q) {
                this.field_146225_q -= this.field_146225_q - position;
            }
            this.field_146225_q = MathHelper.func_76125_a(this.field_146225_q, 0, length);
        }
    }

    public void func_146205_d(boolean canLoseFocusIn) {
        this.field_146212_n = canLoseFocusIn;
    }

    /**
     * This is always true here because the stub has no setter for it; in the game the box can be
     * hidden, and then it is not drawn.
     */
    public boolean func_146176_q() {
        return this.field_146220_v;
    }

}

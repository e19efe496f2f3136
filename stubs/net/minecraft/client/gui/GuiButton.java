// Plain stand-in of Minecraft 1.12.2's GuiButton (stubs/: the game can't be had here): a clickable
// rectangle with an id and a label, drawn as a flat box (lighter while hovered); a press plays the
// click sound.
package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;
import net.minecraft.client.audio.PositionedSoundRecord;
import net.minecraft.client.audio.SoundHandler;
import net.minecraft.init.SoundEvents;

public class GuiButton extends Gui {
    public int field_146120_f;
    public int field_146121_g;
    public int field_146128_h;
    public int field_146129_i;
    public String field_146126_j;
    public int field_146127_k;
    public boolean field_146124_l = true;
    public boolean field_146125_m = true;
    protected boolean field_146123_n;

    public GuiButton(int buttonId, int x, int y, String buttonText) {
        this(buttonId, x, y, 200, 20, buttonText);
    }

    public GuiButton(int buttonId, int x, int y, int widthIn, int heightIn, String buttonText) {
        this.field_146127_k = buttonId;
        this.field_146128_h = x;
        this.field_146129_i = y;
        this.field_146120_f = widthIn;
        this.field_146121_g = heightIn;
        this.field_146126_j = buttonText;
    }

    /** 0 disabled, 1 normal, 2 hovered. */
    protected int func_146114_a(boolean mouseOver) {
        int i = 1;
        if (!this.field_146124_l) {
            i = 0;
        } else if (mouseOver) {
            i = 2;
        }
        return i;
    }

    public boolean func_146115_a() {
        return this.field_146123_n;
    }

    public void func_191745_a(Minecraft mc, int mouseX, int mouseY, float partialTicks) {
        if (!this.field_146125_m) {
            return;
        }
        this.field_146123_n = mouseX >= this.field_146128_h && mouseY >= this.field_146129_i
                && mouseX < this.field_146128_h + this.field_146120_f && mouseY < this.field_146129_i + this.field_146121_g;
        int state = this.func_146114_a(this.field_146123_n);
        // These flat fills are the stub's own. The game draws the button from the widgets texture
        // instead, taking its left and right halves from the row at v = 46 + state * 20. That
        // gives the disabled, normal and hovered states a row each.
        int fill = state == 0 ? 0xFF303030 : state == 2 ? 0xFF7080B0 : 0xFF606060;
        func_73734_a(this.field_146128_h, this.field_146129_i, this.field_146128_h + this.field_146120_f, this.field_146129_i + this.field_146121_g, fill);
        this.func_146119_b(mc, mouseX, mouseY);
        int color = state == 0 ? 0xA0A0A0 : state == 2 ? 0xFFFFA0 : 0xE0E0E0;
        this.func_73732_a(mc.field_71466_p, this.field_146126_j, this.field_146128_h + this.field_146120_f / 2, this.field_146129_i + (this.field_146121_g - 8) / 2, color);
    }

    protected void func_146119_b(Minecraft mc, int mouseX, int mouseY) {
    }

    public boolean func_146116_c(Minecraft mc, int mouseX, int mouseY) {
        return this.field_146124_l && this.field_146125_m && mouseX >= this.field_146128_h && mouseY >= this.field_146129_i
                && mouseX < this.field_146128_h + this.field_146120_f && mouseY < this.field_146129_i + this.field_146121_g;
    }

    public void func_146118_a(int mouseX, int mouseY) {
    }

    public void func_146113_a(SoundHandler soundHandlerIn) {
        soundHandlerIn.func_147682_a(PositionedSoundRecord.func_184371_a(SoundEvents.field_187909_gi, 1.0F));
    }
}

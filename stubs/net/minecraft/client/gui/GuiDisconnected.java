// Plain stand-in of Minecraft 1.12.2's GuiDisconnected (stubs/: the game can't be had here): why the
// connection ended, the message wrapped to the screen, and a button back to the previous screen;
// Escape does not close it.
package net.minecraft.client.gui;

import java.io.IOException;
import java.util.List;

import net.minecraft.util.text.ITextComponent;

public class GuiDisconnected extends GuiScreen {
    private final String field_146306_a;
    private final ITextComponent field_146304_f;
    private List<String> field_146305_g;
    private final GuiScreen field_146307_h;
    private int field_175353_i;

    public GuiDisconnected(GuiScreen screen, String reasonLocalizationKey, ITextComponent chatComp) {
        this.field_146307_h = screen;
        // The key is kept and later drawn as it stands. The game translates it here with I18n,
        // just as it translates "gui.toMenu" for the button.
        this.field_146306_a = reasonLocalizationKey;
        this.field_146304_f = chatComp;
    }

    @Override
    protected void func_73869_a(char typedChar, int keyCode) throws IOException {
    }

    @Override
    public void func_73866_w_() {
        this.field_146292_n.clear();
        this.field_146305_g = this.field_146289_q.func_78271_c(this.field_146304_f.func_150254_d(), this.field_146294_l - 50);
        this.field_175353_i = this.field_146305_g.size() * this.field_146289_q.field_78288_b;
        this.field_146292_n.add(new GuiButton(0, this.field_146294_l / 2 - 100, Math.min(this.field_146295_m / 2 + this.field_175353_i / 2 + this.field_146289_q.field_78288_b, this.field_146295_m - 30), "gui.toMenu"));
    }

    @Override
    protected void func_146284_a(GuiButton button) throws IOException {
        if (button.field_146127_k == 0) {
            this.field_146297_k.func_147108_a(this.field_146307_h);
        }
    }

    @Override
    public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
        this.func_146276_q_();
        this.func_73732_a(this.field_146289_q, this.field_146306_a, this.field_146294_l / 2, this.field_146295_m / 2 - this.field_175353_i / 2 - this.field_146289_q.field_78288_b * 2, 11184810);
        int i = this.field_146295_m / 2 - this.field_175353_i / 2;
        if (this.field_146305_g != null) {
            for (String s : this.field_146305_g) {
                this.func_73732_a(this.field_146289_q, s, this.field_146294_l / 2, i, 16777215);
                i += this.field_146289_q.field_78288_b;
            }
        }
        super.func_73863_a(mouseX, mouseY, partialTicks);
    }
}

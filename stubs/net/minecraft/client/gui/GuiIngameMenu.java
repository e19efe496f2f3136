// Plain stand-in of Minecraft 1.12.2's GuiIngameMenu (stubs/: the game can't be had here): the pause
// menu. Back to Game closes it; Disconnect leaves the world (telling the server) and opens the
// server list. There are no options, advancements, statistics or LAN screens here, so those
// buttons are off.
package net.minecraft.client.gui;

import java.io.IOException;

public class GuiIngameMenu extends GuiScreen {
    private int field_146445_a;
    private int field_146444_f;

    @Override
    public void func_73866_w_() {
        this.field_146445_a = 0;
        this.field_146292_n.clear();
        int i = -16;
        // The labels are translation keys as they stand. The game passes each one through
        // I18n.format first.
        this.field_146292_n.add(new GuiButton(1, this.field_146294_l / 2 - 100, this.field_146295_m / 4 + 120 + i, "menu.returnToMenu"));
        if (!this.field_146297_k.func_71387_A()) {
            this.field_146292_n.get(0).field_146126_j = "menu.disconnect";
        }
        this.field_146292_n.add(new GuiButton(4, this.field_146294_l / 2 - 100, this.field_146295_m / 4 + 24 + i, "menu.returnToGame"));
        this.func_189646_b(new GuiButton(0, this.field_146294_l / 2 - 100, this.field_146295_m / 4 + 96 + i, 98, 20, "menu.options")).field_146124_l = false;
        this.func_189646_b(new GuiButton(7, this.field_146294_l / 2 + 2, this.field_146295_m / 4 + 72 + i, 98, 20, "menu.shareToLan")).field_146124_l = false;
        this.func_189646_b(new GuiButton(5, this.field_146294_l / 2 - 100, this.field_146295_m / 4 + 48 + i, 98, 20, "gui.advancements")).field_146124_l = false;
        this.func_189646_b(new GuiButton(6, this.field_146294_l / 2 + 2, this.field_146295_m / 4 + 48 + i, 98, 20, "gui.stats")).field_146124_l = false;
    }

    @Override
    protected void func_146284_a(GuiButton button) throws IOException {
        switch (button.field_146127_k) {
            case 1:
                boolean integrated = this.field_146297_k.func_71387_A();
                button.field_146124_l = false;
                this.field_146297_k.field_71441_e.func_72882_A();
                this.field_146297_k.func_71403_a(null);
                if (integrated) {
                    this.field_146297_k.func_147108_a(new GuiMainMenu());
                } else {
                    this.field_146297_k.func_147108_a(new GuiMultiplayer(new GuiMainMenu()));
                }
                break;
            case 4:
                // The game also gives focus back to the world here, grabbing the mouse again. This
                // stub only closes the screen.
                this.field_146297_k.func_147108_a(null);
                break;
            default:
                break;
        }
    }

    @Override
    public void func_73876_c() {
        super.func_73876_c();
        ++this.field_146444_f;
    }

    @Override
    public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
        this.func_146276_q_();
        this.func_73732_a(this.field_146289_q, "menu.game", this.field_146294_l / 2, 40, 16777215);
        super.func_73863_a(mouseX, mouseY, partialTicks);
    }
}

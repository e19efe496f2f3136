// Plain stand-in of Minecraft 1.12.2's GuiMainMenu (stubs/: the game can't be had here): the title
// screen. Multiplayer opens the server list and Quit Game stops the game; there is no single-player
// world or options screen here, so those buttons are off.
package net.minecraft.client.gui;

import java.io.IOException;

public class GuiMainMenu extends GuiScreen {
    private int field_193978_M;
    private int field_193979_N;

    @Override
    public boolean func_73868_f() {
        return false;
    }

    @Override
    public void func_73866_w_() {
        this.field_193978_M = this.field_146289_q.func_78256_a("Copyright Mojang AB. Do not distribute!");
        this.field_193979_N = this.field_146294_l - this.field_193978_M - 2;
        int j = this.field_146295_m / 4 + 48;
        GuiButton singleplayer = this.func_189646_b(new GuiButton(1, this.field_146294_l / 2 - 100, j, "menu.singleplayer"));
        singleplayer.field_146124_l = false;
        this.field_146292_n.add(new GuiButton(2, this.field_146294_l / 2 - 100, j + 24, "menu.multiplayer"));
        GuiButton options = this.func_189646_b(new GuiButton(0, this.field_146294_l / 2 - 100, j + 72 + 12, 98, 20, "menu.options"));
        options.field_146124_l = false;
        this.field_146292_n.add(new GuiButton(4, this.field_146294_l / 2 + 2, j + 72 + 12, 98, 20, "menu.quit"));
    }

    @Override
    protected void func_146284_a(GuiButton button) throws IOException {
        if (button.field_146127_k == 2) {
            this.field_146297_k.func_147108_a(new GuiMultiplayer(this));
        }
        if (button.field_146127_k == 4) {
            this.field_146297_k.func_71400_g();
        }
    }

    @Override
    protected void func_73869_a(char typedChar, int keyCode) throws IOException {
    }

    @Override
    public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
        // Draws a plain gradient and the title as text, where the game draws its panorama, logo
        // image and splash text.
        this.func_73733_a(0, 0, this.field_146294_l, this.field_146295_m, -2130706433, 16777215);
        this.func_73732_a(this.field_146289_q, "Minecraft", this.field_146294_l / 2, 30, 16777215);
        String s = "Minecraft 1.12.2";
        this.func_73731_b(this.field_146289_q, s, 2, this.field_146295_m - 10, -1);
        this.func_73731_b(this.field_146289_q, "Copyright Mojang AB. Do not distribute!", this.field_193979_N, this.field_146295_m - 10, -1);
        super.func_73863_a(mouseX, mouseY, partialTicks);
    }

    @Override
    protected void func_73864_a(int mouseX, int mouseY, int mouseButton) throws IOException {
        super.func_73864_a(mouseX, mouseY, mouseButton);
    }
}

// Plain stand-in of Minecraft 1.12.2's GuiScreenServerList (stubs/: the game can't be had here): the
// Direct Connect screen: an address field (starting at the last address used) with Select, which
// stores the address in the server and answers yes to the previous screen, and Cancel, which
// answers no.
package net.minecraft.client.gui;

import java.io.IOException;

import org.lwjgl.input.Keyboard;

import net.minecraft.client.multiplayer.ServerData;

/**
 * Builds the Direct Connect form, with Select enabled only while the address is not empty and not
 * only colons, and answers the previous screen through func_73878_a.
 */
public class GuiScreenServerList extends GuiScreen {
    private final GuiScreen field_146303_a;
    private final ServerData field_146301_f;
    private GuiTextField field_146302_g;

    public GuiScreenServerList(GuiScreen lastScreenIn, ServerData serverDataIn) {
        this.field_146303_a = lastScreenIn;
        this.field_146301_f = serverDataIn;
    }

    @Override
    public void func_73876_c() {
        this.field_146302_g.func_146178_a();
    }

    @Override
    public void func_73866_w_() {
        Keyboard.enableRepeatEvents(true);
        this.field_146292_n.clear();
        this.field_146292_n.add(new GuiButton(0, this.field_146294_l / 2 - 100, this.field_146295_m / 4 + 96 + 12, "selectServer.select"));
        this.field_146292_n.add(new GuiButton(1, this.field_146294_l / 2 - 100, this.field_146295_m / 4 + 120 + 12, "gui.cancel"));
        this.field_146302_g = new GuiTextField(2, this.field_146289_q, this.field_146294_l / 2 - 100, 116, 200, 20);
        this.field_146302_g.func_146203_f(128);
        this.field_146302_g.func_146195_b(true);
        this.field_146302_g.func_146180_a(this.field_146297_k.field_71474_y.field_74332_R);
        this.field_146292_n.get(0).field_146124_l = !this.field_146302_g.func_146179_b().isEmpty() && this.field_146302_g.func_146179_b().split(":").length > 0;
    }

    @Override
    public void func_146281_b() {
        Keyboard.enableRepeatEvents(false);
        // The game also saves its options file here; this stub only keeps the address in memory.
        this.field_146297_k.field_71474_y.field_74332_R = this.field_146302_g.func_146179_b();
    }

    @Override
    protected void func_146284_a(GuiButton button) throws IOException {
        if (button.field_146124_l) {
            if (button.field_146127_k == 1) {
                this.field_146303_a.func_73878_a(false, 0);
            } else if (button.field_146127_k == 0) {
                this.field_146301_f.field_78845_b = this.field_146302_g.func_146179_b();
                this.field_146303_a.func_73878_a(true, 0);
            }
        }
    }

    @Override
    protected void func_73869_a(char typedChar, int keyCode) throws IOException {
        if (this.field_146302_g.func_146201_a(typedChar, keyCode)) {
            this.field_146292_n.get(0).field_146124_l = !this.field_146302_g.func_146179_b().isEmpty() && this.field_146302_g.func_146179_b().split(":").length > 0;
        } else if (keyCode == 28 || keyCode == 156) {
            this.func_146284_a(this.field_146292_n.get(0));
        }
    }

    @Override
    protected void func_73864_a(int mouseX, int mouseY, int mouseButton) throws IOException {
        super.func_73864_a(mouseX, mouseY, mouseButton);
        this.field_146302_g.func_146192_a(mouseX, mouseY, mouseButton);
    }

    @Override
    public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
        this.func_146276_q_();
        // These labels are the raw translation keys; the game shows them translated.
        this.func_73732_a(this.field_146289_q, "selectServer.direct", this.field_146294_l / 2, 20, 16777215);
        this.func_73731_b(this.field_146289_q, "addServer.enterIp", this.field_146294_l / 2 - 100, 100, 10526880);
        this.field_146302_g.func_146194_f();
        super.func_73863_a(mouseX, mouseY, partialTicks);
    }
}

// Plain stand-in of Minecraft 1.12.2's GuiMultiplayer (stubs/: the game can't be had here): the saved
// servers (servers.dat), one selected; Join Server connects to it, Direct Connect asks for an
// address and connects there, Cancel goes back.
package net.minecraft.client.gui;

import java.io.IOException;

import org.lwjgl.input.Keyboard;

import net.minecraft.client.multiplayer.GuiConnecting;
import net.minecraft.client.multiplayer.ServerData;
import net.minecraft.client.multiplayer.ServerList;

public class GuiMultiplayer extends GuiScreen {
    private final GuiScreen field_146798_g;
    private ServerList field_146804_i;
    private GuiButton field_146809_s;
    private ServerData field_146811_z;
    private boolean field_146813_x;
    private boolean field_146801_C;
    private int selected = -1;

    public GuiMultiplayer(GuiScreen parentScreen) {
        this.field_146798_g = parentScreen;
    }

    @Override
    public void func_73866_w_() {
        Keyboard.enableRepeatEvents(true);
        this.field_146292_n.clear();
        if (this.field_146801_C) {
            this.field_146804_i.func_78853_a();
        } else {
            this.field_146801_C = true;
            this.field_146804_i = new ServerList(this.field_146297_k);
        }
        this.func_146794_g();
    }

    public void func_146794_g() {
        this.field_146809_s = this.func_189646_b(new GuiButton(1, this.field_146294_l / 2 - 154, this.field_146295_m - 52, 100, 20, "selectServer.select"));
        this.field_146292_n.add(new GuiButton(4, this.field_146294_l / 2 - 50, this.field_146295_m - 52, 100, 20, "selectServer.direct"));
        this.field_146292_n.add(new GuiButton(0, this.field_146294_l / 2 + 4 + 76, this.field_146295_m - 28, 75, 20, "gui.cancel"));
        this.func_146790_a(this.selected);
    }

    /**
     * Only switches key repeat off; the game's screen also stops its LAN server search and its
     * server pinging here, and this stub starts neither.
     */
    @Override
    public void func_146281_b() {
        Keyboard.enableRepeatEvents(false);
    }

    @Override
    protected void func_146284_a(GuiButton button) throws IOException {
        if (button.field_146124_l) {
            if (button.field_146127_k == 4) {
                this.field_146813_x = true;
                this.field_146811_z = new ServerData("selectServer.defaultName", "", false);
                this.field_146297_k.func_147108_a(new GuiScreenServerList(this, this.field_146811_z));
            } else if (button.field_146127_k == 1) {
                this.func_146796_h();
            } else if (button.field_146127_k == 0) {
                this.field_146297_k.func_147108_a(this.field_146798_g);
            }
        }
    }

    @Override
    public void func_73878_a(boolean result, int id) {
        if (this.field_146813_x) {
            this.field_146813_x = false;
            if (result) {
                this.func_146791_a(this.field_146811_z);
            } else {
                this.field_146297_k.func_147108_a(this);
            }
        }
    }

    public void func_146796_h() {
        if (this.selected >= 0 && this.selected < this.field_146804_i.func_78856_c()) {
            this.func_146791_a(this.field_146804_i.func_78850_a(this.selected));
        }
    }

    private void func_146791_a(ServerData server) {
        this.field_146297_k.func_147108_a(new GuiConnecting(this, this.field_146297_k, server));
    }

    public void func_146790_a(int index) {
        this.selected = index;
        if (this.field_146809_s != null) {
            this.field_146809_s.field_146124_l = index >= 0 && index < this.field_146804_i.func_78856_c();
        }
    }

    @Override
    public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
        // Draws each saved server as its name over its address only, with none of the icon, status
        // or ping that the game's list shows.
        this.func_146276_q_();
        this.func_73732_a(this.field_146289_q, "multiplayer.title", this.field_146294_l / 2, 20, 16777215);
        for (int i = 0; i < this.field_146804_i.func_78856_c(); ++i) {
            ServerData server = this.field_146804_i.func_78850_a(i);
            int y = 32 + i * 36;
            if (i == this.selected) {
                func_73734_a(this.field_146294_l / 2 - 110, y - 2, this.field_146294_l / 2 + 110, y + 34, 0xFF808080);
            }
            this.func_73731_b(this.field_146289_q, server.field_78847_a, this.field_146294_l / 2 - 100, y + 1, 16777215);
            this.func_73731_b(this.field_146289_q, server.field_78845_b, this.field_146294_l / 2 - 100, y + 12, 8421504);
        }
        super.func_73863_a(mouseX, mouseY, partialTicks);
    }

    /** A click on a saved server selects it. */
    @Override
    protected void func_73864_a(int mouseX, int mouseY, int mouseButton) throws IOException {
        // A second click only selects the row again, unlike the game's list, where a double click
        // on a server connects to it.
        super.func_73864_a(mouseX, mouseY, mouseButton);
        for (int i = 0; i < this.field_146804_i.func_78856_c(); ++i) {
            int y = 32 + i * 36;
            if (mouseX >= this.field_146294_l / 2 - 110 && mouseX < this.field_146294_l / 2 + 110 && mouseY >= y - 2 && mouseY < y + 34) {
                this.func_146790_a(i);
            }
        }
    }
}

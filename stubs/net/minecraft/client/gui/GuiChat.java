// Plain stand-in of Minecraft 1.12.2's GuiChat (stubs/: the game can't be had here): the chat input,
// opened with its default text. The line is a text field (256 characters); Enter sends it as a
// chat message (kept in the sent history) and closes the screen, Up and Down go through the sent
// history, Page Up and Page Down and the wheel scroll the chat, Tab completes, Escape closes.
package net.minecraft.client.gui;

import java.io.IOException;

import org.lwjgl.input.Keyboard;
import org.lwjgl.input.Mouse;

import net.minecraft.client.Minecraft;
import net.minecraft.util.TabCompleter;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.text.TextComponentString;

/**
 * The game's GuiChat also has a method that passes the server's answer to a completion request on
 * to the tab completer. This stub has no such method.
 */
public class GuiChat extends GuiScreen {
    private String field_146410_g = "";
    private int field_146416_h = -1;
    private TabCompleter field_184096_i;
    protected GuiTextField field_146415_a;
    private String field_146409_v = "";

    public GuiChat() {
    }

    public GuiChat(String defaultText) {
        this.field_146409_v = defaultText;
    }

    @Override
    public void func_73866_w_() {
        Keyboard.enableRepeatEvents(true);
        this.field_146416_h = this.field_146297_k.field_71456_v.func_146158_b().func_146238_c().size();
        this.field_146415_a = new GuiTextField(0, this.field_146289_q, 4, this.field_146295_m - 12, this.field_146294_l - 4, 12);
        this.field_146415_a.func_146203_f(256);
        this.field_146415_a.func_146185_a(false);
        this.field_146415_a.func_146195_b(true);
        this.field_146415_a.func_146180_a(this.field_146409_v);
        this.field_146415_a.func_146205_d(false);
        this.field_184096_i = new GuiChat.ChatTabCompleter(this.field_146415_a);
    }

    @Override
    public void func_146281_b() {
        Keyboard.enableRepeatEvents(false);
        this.field_146297_k.field_71456_v.func_146158_b().func_146240_d();
    }

    @Override
    public void func_73876_c() {
        this.field_146415_a.func_146178_a();
    }

    @Override
    protected void func_73869_a(char typedChar, int keyCode) throws IOException {
        this.field_184096_i.func_186843_d();
        if (keyCode == 15) {
            this.field_184096_i.func_186841_a();
        } else {
            this.field_184096_i.func_186842_c();
        }
        if (keyCode == 1) {
            this.field_146297_k.func_147108_a(null);
        } else if (keyCode != 28 && keyCode != 156) {
            if (keyCode == 200) {
                this.func_146402_a(-1);
            } else if (keyCode == 208) {
                this.func_146402_a(1);
            } else if (keyCode == 201) {
                this.field_146297_k.field_71456_v.func_146158_b().func_146229_b(this.field_146297_k.field_71456_v.func_146158_b().func_146232_i() - 1);
            } else if (keyCode == 209) {
                this.field_146297_k.field_71456_v.func_146158_b().func_146229_b(-this.field_146297_k.field_71456_v.func_146158_b().func_146232_i() + 1);
            } else {
                this.field_146415_a.func_146201_a(typedChar, keyCode);
            }
        } else {
            String s = this.field_146415_a.func_146179_b().trim();
            if (!s.isEmpty()) {
                this.func_175275_f(s);
            }
            this.field_146297_k.func_147108_a(null);
        }
    }

    @Override
    public void func_146274_d() throws IOException {
        super.func_146274_d();
        int i = Mouse.getEventDWheel();
        if (i != 0) {
            if (i > 1) {
                i = 1;
            }
            if (i < -1) {
                i = -1;
            }
            if (!func_146272_n()) {
                i *= 7;
            }
            this.field_146297_k.field_71456_v.func_146158_b().func_146229_b(i);
        }
    }

    @Override
    protected void func_73864_a(int mouseX, int mouseY, int mouseButton) throws IOException {
        // Clicks go straight to the field. On a left click, the game first checks whether a chat
        // line's text component is under the mouse, and stops if that click is handled. In this
        // stub, links and click actions in chat do nothing.
        this.field_146415_a.func_146192_a(mouseX, mouseY, mouseButton);
        super.func_73864_a(mouseX, mouseY, mouseButton);
    }

    /** Puts the sent line msgPos steps back (or forward) in the history in the field. */
    public void func_146402_a(int msgPos) {
        int i = this.field_146416_h + msgPos;
        int j = this.field_146297_k.field_71456_v.func_146158_b().func_146238_c().size();
        i = Math.max(0, Math.min(i, j));
        if (i != this.field_146416_h) {
            if (i == j) {
                this.field_146416_h = j;
                this.field_146415_a.func_146180_a(this.field_146410_g);
            } else {
                if (this.field_146416_h == j) {
                    this.field_146410_g = this.field_146415_a.func_146179_b();
                }
                this.field_146415_a.func_146180_a(this.field_146297_k.field_71456_v.func_146158_b().func_146238_c().get(i));
                this.field_146416_h = i;
            }
        }
    }

    @Override
    public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
        func_73734_a(2, this.field_146295_m - 14, this.field_146294_l - 2, this.field_146295_m - 2, Integer.MIN_VALUE);
        this.field_146415_a.func_146194_f();
        // At this point the game also shows the hover text of any chat component under the mouse.
        // This stub draws no hover text.
        super.func_73863_a(mouseX, mouseY, partialTicks);
    }

    @Override
    public boolean func_73868_f() {
        return false;
    }

    public static class ChatTabCompleter extends TabCompleter {
        private final Minecraft field_186853_g = Minecraft.func_71410_x();

        public ChatTabCompleter(GuiTextField p_i46749_1_) {
            super(p_i46749_1_, false);
        }

        /** Completes, and lists the completions in the chat when there are several. */
        @Override
        public void func_186841_a() {
            super.func_186841_a();
            if (this.field_186849_f.size() > 1) {
                StringBuilder stringbuilder = new StringBuilder();
                for (String s : this.field_186849_f) {
                    if (stringbuilder.length() > 0) {
                        stringbuilder.append(", ");
                    }
                    stringbuilder.append(s);
                }
                this.field_186853_g.field_71456_v.func_146158_b().func_146234_a(new TextComponentString(stringbuilder.toString()), 1);
            }
        }

        @Override
        public BlockPos func_186839_b() {
            BlockPos blockpos = null;
            if (this.field_186853_g.field_71476_x != null && this.field_186853_g.field_71476_x.field_72313_a == RayTraceResult.Type.BLOCK) {
                blockpos = this.field_186853_g.field_71476_x.func_178782_a();
            }
            return blockpos;
        }
    }
}

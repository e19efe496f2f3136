// Plain stand-in of Minecraft 1.12.2's GuiNewChat (stubs/: the game can't be had here): the chat on
// the HUD. A message is wrapped to the chat width into lines (the newest first, at most 100 kept);
// lines fade 10 seconds after they arrive unless the chat is open; the open chat scrolls; the lines
// sent are kept for the input's history. printedLines() shows the messages printed (newest first).
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextComponentString;

import org.lwjgl.opengl.GL11;

public class GuiNewChat extends Gui {
    private final Minecraft field_146247_f;
    private final List<String> field_146248_g = new ArrayList<>();
    private final List<ChatLine> field_146252_h = new ArrayList<>();
    private final List<ChatLine> field_146253_i = new ArrayList<>();
    private int field_146250_j;
    private boolean field_146251_k;

    public GuiNewChat(Minecraft mcIn) {
        this.field_146247_f = mcIn;
    }

    /**
     * Draws the lines whatever the chat visibility option says; the game draws nothing here when
     * chat is set to hidden.
     */
    public void func_146230_a(int updateCounter) {
        int i = this.func_146232_i();
        int j = this.field_146253_i.size();
        float f = this.field_146247_f.field_71474_y.field_74357_r * 0.9F + 0.1F;
        if (j > 0) {
            boolean flag = false;
            if (this.func_146241_e()) {
                flag = true;
            }
            float f1 = this.func_146244_h();
            int k = MathHelper.func_76123_f((float) this.func_146228_f() / f1);
            GlStateManager.func_179094_E();
            GL11.glTranslatef(2.0F, 8.0F, 0.0F);
            GL11.glScalef(f1, f1, 1.0F);
            int l = 0;
            for (int i1 = 0; i1 + this.field_146250_j < this.field_146253_i.size() && i1 < i; ++i1) {
                ChatLine chatline = this.field_146253_i.get(i1 + this.field_146250_j);
                if (chatline != null) {
                    int j1 = updateCounter - chatline.func_74540_b();
                    if (j1 < 200 || flag) {
                        double d0 = (double) j1 / 200.0D;
                        d0 = 1.0D - d0;
                        d0 = d0 * 10.0D;
                        d0 = MathHelper.func_151237_a(d0, 0.0D, 1.0D);
                        d0 = d0 * d0;
                        int l1 = (int) (255.0D * d0);
                        if (flag) {
                            l1 = 255;
                        }
                        l1 = (int) ((float) l1 * f);
                        ++l;
                        if (l1 > 3) {
                            int i2 = 0;
                            int j2 = -i1 * 9;
                            func_73734_a(-2, j2 - 9, 0 + k + 4, j2, l1 / 2 << 24);
                            String s = chatline.func_151461_a().func_150254_d();
                            GlStateManager.func_179147_l();
                            this.field_146247_f.field_71466_p.func_175063_a(s, (float) i2, (float) (j2 - 8), 16777215 + (l1 << 24));
                            GlStateManager.func_179118_c();
                            GlStateManager.func_179084_k();
                        }
                    }
                }
            }
            if (flag) {
                int k2 = this.field_146247_f.field_71466_p.field_78288_b;
                GL11.glTranslatef(-3.0F, 0.0F, 0.0F);
                int l2 = j * k2 + j;
                int i3 = l * k2 + l;
                int j3 = this.field_146250_j * i3 / j;
                int k1 = i3 * i3 / l2;
                if (l2 != i3) {
                    int k3 = j3 > 0 ? 170 : 96;
                    int l3 = this.field_146251_k ? 13382451 : 3355562;
                    func_73734_a(0, -j3, 2, -j3 - k1, l3 + (k3 << 24));
                    func_73734_a(2, -j3, 1, -j3 - k1, 13421772 + (k3 << 24));
                }
            }
            GlStateManager.func_179121_F();
        }
    }

    public void func_146227_a(ITextComponent chatComponent) {
        this.func_146234_a(chatComponent, 0);
    }

    public void func_146234_a(ITextComponent chatComponent, int chatLineId) {
        // Nothing is written to the log here, unlike the game, which logs each printed message
        // with a [CHAT] tag.
        this.func_146237_a(chatComponent, chatLineId, this.field_146247_f.field_71456_v.func_73834_c(), false);
    }

    /** Adds the message (in place of the lines with the same non-zero id), wrapped into lines. */
    private void func_146237_a(ITextComponent chatComponent, int chatLineId, int updateCounter, boolean displayOnly) {
        if (chatLineId != 0) {
            this.func_146242_c(chatLineId);
        }
        int i = MathHelper.func_76141_d((float) this.func_146228_f() / this.func_146244_h());
        boolean flag = this.func_146241_e();
        // Wraps the flattened formatted text and stores each line as a plain text component, so
        // the message's click and hover events are lost in the shown lines; the game splits the
        // component itself and keeps them.
        for (String line : this.field_146247_f.field_71466_p.func_78271_c(chatComponent.func_150254_d(), i)) {
            if (flag && this.field_146250_j > 0) {
                this.field_146251_k = true;
                this.func_146229_b(1);
            }
            this.field_146253_i.add(0, new ChatLine(updateCounter, new TextComponentString(line), chatLineId));
        }
        while (this.field_146253_i.size() > 100) {
            this.field_146253_i.remove(this.field_146253_i.size() - 1);
        }
        if (!displayOnly) {
            this.field_146252_h.add(0, new ChatLine(updateCounter, chatComponent, chatLineId));
            while (this.field_146252_h.size() > 100) {
                this.field_146252_h.remove(this.field_146252_h.size() - 1);
            }
        }
    }

    /** The stand-in's window on the printed messages (chatLines), newest first; read-only. */
    public List<ChatLine> printedLines() {
        return Collections.unmodifiableList(this.field_146252_h);
    }

    public List<String> func_146238_c() {
        return this.field_146248_g;
    }

    public void func_146239_a(String message) {
        if (this.field_146248_g.isEmpty() || !this.field_146248_g.get(this.field_146248_g.size() - 1).equals(message)) {
            this.field_146248_g.add(message);
        }
    }

    public void func_146231_a(boolean clearSentMsgHistory) {
        this.field_146253_i.clear();
        this.field_146252_h.clear();
        if (clearSentMsgHistory) {
            this.field_146248_g.clear();
        }
    }

    public void func_146240_d() {
        this.field_146250_j = 0;
        this.field_146251_k = false;
    }

    public void func_146229_b(int amount) {
        this.field_146250_j += amount;
        int i = this.field_146253_i.size();
        if (this.field_146250_j > i - this.func_146232_i()) {
            this.field_146250_j = i - this.func_146232_i();
        }
        if (this.field_146250_j <= 0) {
            this.field_146250_j = 0;
            this.field_146251_k = false;
        }
    }

    public boolean func_146241_e() {
        return this.field_146247_f.field_71462_r instanceof GuiChat;
    }

    public void func_146242_c(int id) {
        this.field_146253_i.removeIf(line -> line.func_74539_c() == id);
        this.field_146252_h.removeIf(line -> line.func_74539_c() == id);
    }

    public int func_146228_f() {
        return func_146233_a(this.field_146247_f.field_71474_y.field_96692_F);
    }

    public int func_146246_g() {
        return func_146243_b(this.func_146241_e() ? this.field_146247_f.field_71474_y.field_96694_H : this.field_146247_f.field_71474_y.field_96693_G);
    }

    public float func_146244_h() {
        return this.field_146247_f.field_71474_y.field_96691_E;
    }

    public static int func_146233_a(float scale) {
        return MathHelper.func_76141_d(scale * 280.0F + 40.0F);
    }

    public static int func_146243_b(float scale) {
        return MathHelper.func_76141_d(scale * 160.0F + 20.0F);
    }

    public int func_146232_i() {
        return this.func_146246_g() / 9;
    }
}

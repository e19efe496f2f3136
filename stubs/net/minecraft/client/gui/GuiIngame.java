// Plain stand-in of Minecraft 1.12.2's GuiIngame (stubs/: the game can't be had here): the HUD. Each
// frame, over the world: the portal tint while the player stands in a portal, the hotbar items, the
// boss bars, the potion effects, the debug screen (F3), the sidebar objective, the chat, and the
// player list while its key is held. The art is blank, so icons are plain boxes.
package net.minecraft.client.gui;

import java.util.Collection;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.RenderHelper;
import net.minecraft.client.renderer.RenderItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.PotionEffect;
import net.minecraft.scoreboard.ScoreObjective;
import net.minecraft.scoreboard.Scoreboard;

public class GuiIngame extends Gui {
    private final Minecraft field_73839_d;
    private final RenderItem field_73841_b;
    private final GuiNewChat field_73840_e;
    private int field_73837_f;
    private final GuiOverlayDebug field_175198_t;
    private final GuiPlayerTabOverlay field_175196_v;
    private final GuiBossOverlay field_184050_w;

    public GuiIngame(Minecraft mcIn) {
        this.field_73839_d = mcIn;
        this.field_73841_b = mcIn.func_175599_af();
        this.field_175198_t = new GuiOverlayDebug(mcIn);
        this.field_73840_e = new GuiNewChat(mcIn);
        this.field_175196_v = new GuiPlayerTabOverlay(mcIn, this);
        this.field_184050_w = new GuiBossOverlay(mcIn);
    }

    public GuiBossOverlay func_184046_j() {
        return this.field_184050_w;
    }

    public void func_175180_a(float partialTicks) {
        ScaledResolution scaledresolution = new ScaledResolution(this.field_73839_d);
        int i = scaledresolution.func_78326_a();
        int j = scaledresolution.func_78328_b();
        GlStateManager.func_179147_l();
        // The game reads the portal time only while the player has no nausea effect. Here the tint
        // is drawn under nausea too.
        float f = this.field_73839_d.field_71439_g.field_71080_cy + (this.field_73839_d.field_71439_g.field_71086_bY - this.field_73839_d.field_71439_g.field_71080_cy) * partialTicks;
        if (f > 0.0F) {
            this.func_180474_b(f, scaledresolution);
        }
        this.func_180479_a(scaledresolution, partialTicks);
        this.field_184050_w.func_184051_a();
        this.func_184048_a(scaledresolution);
        if (this.field_73839_d.field_71474_y.field_74330_P) {
            this.field_175198_t.func_175237_a(scaledresolution);
        }
        Scoreboard scoreboard = this.field_73839_d.field_71441_e.func_96441_U();
        // Only display slot 1 is read. The game first tries the sidebar slot for the colour of the
        // player's team, and falls back to slot 1 when that slot is empty.
        ScoreObjective scoreobjective = this.field_73839_d.field_71441_e.func_96441_U().func_96539_a(1);
        if (scoreobjective != null) {
            this.func_180475_a(scoreobjective, scaledresolution);
        }
        GlStateManager.func_179094_E();
        // A scale of one changes nothing. At this point the game instead moves down by the screen
        // height less 48 before drawing the chat.
        GlStateManager.func_179139_a(1.0D, 1.0D, 1.0D);
        this.field_73840_e.func_146230_a(this.field_73837_f);
        GlStateManager.func_179121_F();
        ScoreObjective listObjective = scoreboard.func_96539_a(0);
        if (this.field_73839_d.field_71474_y.field_74321_H.func_151470_d() && (!this.field_73839_d.func_71387_A() || this.field_73839_d.field_71439_g.field_71174_a.func_175106_d().size() > 1 || listObjective != null)) {
            this.field_175196_v.func_175246_a(true);
            this.field_175196_v.func_175249_a(i, scoreboard, listObjective);
        } else {
            this.field_175196_v.func_175246_a(false);
        }
    }

    /** The hotbar: the nine hotbar stacks, the selected one outlined. */
    protected void func_180479_a(ScaledResolution sr, float partialTicks) {
        EntityPlayer entityplayer = this.field_73839_d.field_71439_g;
        int i = sr.func_78326_a() / 2;
        func_73734_a(i - 91, sr.func_78328_b() - 22, i + 91, sr.func_78328_b(), 0x80000000);
        int selected = entityplayer.field_71071_by.field_70461_c;
        func_73734_a(i - 91 - 1 + selected * 20, sr.func_78328_b() - 22 - 1, i - 91 - 1 + selected * 20 + 24, sr.func_78328_b(), 0x80FFFFFF);
        RenderHelper.func_74520_c();
        for (int l = 0; l < 9; ++l) {
            int i1 = i - 90 + l * 20 + 2;
            int j1 = sr.func_78328_b() - 16 - 3;
            this.func_184044_a(i1, j1, partialTicks, entityplayer, entityplayer.field_71071_by.field_70462_a.get(l));
        }
        RenderHelper.func_74518_a();
    }

    private void func_184044_a(int p_184044_1_, int p_184044_2_, float p_184044_3_, EntityPlayer player, ItemStack stack) {
        if (!stack.func_190926_b()) {
            this.field_73841_b.func_184391_a(player, stack, p_184044_1_, p_184044_2_);
            this.field_73841_b.func_175030_a(this.field_73839_d.field_71466_p, stack, p_184044_1_, p_184044_2_);
        }
    }

    /** The active potion effects, a box each, in the top right corner. */
    protected void func_184048_a(ScaledResolution resolution) {
        Collection<PotionEffect> collection = this.field_73839_d.field_71439_g.func_70651_bq();
        if (!collection.isEmpty()) {
            int k = 0;
            for (PotionEffect potioneffect : collection) {
                // Every effect gets a box in one row. The game skips effects that have no icon or
                // hide their particles, and puts harmful effects in a second row.
                int x = resolution.func_78326_a() - 25 * (k + 1);
                func_73734_a(x, 1, x + 24, 25, 0x80404040);
                ++k;
            }
        }
    }

    /** The sidebar: the objective's name over its scores. */
    protected void func_180475_a(ScoreObjective objective, ScaledResolution scaledRes) {
        FontRenderer fontrenderer = this.field_73839_d.field_71466_p;
        int i = fontrenderer.func_78256_a(objective.func_96678_d());
        int l1 = scaledRes.func_78326_a() - i - 3;
        int y = scaledRes.func_78328_b() / 2;
        func_73734_a(l1 - 2, y - fontrenderer.field_78288_b - 1, scaledRes.func_78326_a() - 1, y, 1342177280);
        fontrenderer.func_78276_b(objective.func_96678_d(), l1 + i / 2 - i / 2, y - fontrenderer.field_78288_b, 553648127);
    }

    /** The purple tint of standing in a portal, stronger the longer the player stands in it. */
    protected void func_180474_b(float timeInPortal, ScaledResolution scaledRes) {
        if (timeInPortal < 1.0F) {
            timeInPortal = timeInPortal * timeInPortal;
            timeInPortal = timeInPortal * timeInPortal;
            timeInPortal = timeInPortal * 0.8F + 0.2F;
        }
        int alpha = (int) (timeInPortal * 255.0F) & 255;
        func_73734_a(0, 0, scaledRes.func_78326_a(), scaledRes.func_78328_b(), alpha << 24 | 0x5A1E8C);
    }

    public void func_73831_a() {
        ++this.field_73837_f;
    }

    public GuiNewChat func_146158_b() {
        return this.field_73840_e;
    }

    public int func_73834_c() {
        return this.field_73837_f;
    }
}

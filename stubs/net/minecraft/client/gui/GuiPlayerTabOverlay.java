// Plain stand-in of Minecraft 1.12.2's GuiPlayerTabOverlay (stubs/: the game can't be had here): the
// player list (Tab). The connection's players, spectators last, then by team and name, in up to
// four columns of twenty, each with its name (as its team shows it), its score in the list
// objective, its ping bars, and a head icon when the connection is secure; the header and footer
// above and below.
package net.minecraft.client.gui;

import java.util.Comparator;
import java.util.List;

import com.google.common.collect.Ordering;
import com.mojang.authlib.GameProfile;

import net.minecraft.client.Minecraft;
import net.minecraft.client.network.NetHandlerPlayClient;
import net.minecraft.client.network.NetworkPlayerInfo;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.scoreboard.ScoreObjective;
import net.minecraft.scoreboard.ScorePlayerTeam;
import net.minecraft.scoreboard.Scoreboard;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.world.GameType;

public class GuiPlayerTabOverlay extends Gui {
    private static final Ordering<NetworkPlayerInfo> field_175252_a = Ordering.from(new GuiPlayerTabOverlay.PlayerComparator());
    private static final ResourceLocation ICONS = new ResourceLocation("textures/gui/icons.png");
    private final Minecraft field_175250_f;
    private final GuiIngame field_175251_g;
    private ITextComponent field_175255_h;
    private ITextComponent field_175256_i;
    private long field_175253_j;
    private boolean field_175254_k;

    public GuiPlayerTabOverlay(Minecraft mcIn, GuiIngame guiIngameIn) {
        this.field_175250_f = mcIn;
        this.field_175251_g = guiIngameIn;
    }

    public String func_175243_a(NetworkPlayerInfo networkPlayerInfoIn) {
        return networkPlayerInfoIn.func_178854_k() != null ? networkPlayerInfoIn.func_178854_k().func_150254_d() : ScorePlayerTeam.func_96667_a(networkPlayerInfoIn.func_178850_i(), networkPlayerInfoIn.func_178845_a().getName());
    }

    public void func_175246_a(boolean willBeRendered) {
        if (willBeRendered && !this.field_175254_k) {
            this.field_175253_j = Minecraft.func_71386_F();
        }
        this.field_175254_k = willBeRendered;
    }

    public void func_175249_a(int width, Scoreboard scoreboardIn, ScoreObjective scoreObjectiveIn) {
        NetHandlerPlayClient nethandlerplayclient = this.field_175250_f.field_71439_g.field_71174_a;
        List<NetworkPlayerInfo> list = field_175252_a.sortedCopy(nethandlerplayclient.func_175106_d());
        int i = 0;
        int j = 0;
        for (NetworkPlayerInfo networkplayerinfo : list) {
            int k = this.field_175250_f.field_71466_p.func_78256_a(this.func_175243_a(networkplayerinfo));
            i = Math.max(i, k);
            if (scoreObjectiveIn != null) {
                k = this.field_175250_f.field_71466_p.func_78256_a(" " + scoreboardIn.func_96529_a(networkplayerinfo.func_178845_a().getName(), scoreObjectiveIn).func_96652_c());
                j = Math.max(j, k);
            }
        }
        list = list.subList(0, Math.min(list.size(), 80));
        int l3 = list.size();
        int i4 = l3;
        int j4;
        for (j4 = 1; i4 > 20; i4 = (l3 + j4 - 1) / j4) {
            ++j4;
        }
        boolean flag = this.field_175250_f.func_71387_A() || this.field_175250_f.func_147114_u().func_147298_b().func_179292_f();
        int l;
        // The score column is always as wide as the widest score number; the game reserves 90
        // pixels instead when the objective is shown as hearts.
        if (scoreObjectiveIn != null) {
            l = j;
        } else {
            l = 0;
        }
        int i1 = Math.min(j4 * ((flag ? 9 : 0) + i + l + 13), width - 50) / j4;
        int j1 = width / 2 - (i1 * j4 + (j4 - 1) * 5) / 2;
        int k1 = 10;
        int l1 = i1 * j4 + (j4 - 1) * 5;
        List<String> list1 = null;
        if (this.field_175256_i != null) {
            list1 = this.field_175250_f.field_71466_p.func_78271_c(this.field_175256_i.func_150254_d(), width - 50);
            for (String s : list1) {
                l1 = Math.max(l1, this.field_175250_f.field_71466_p.func_78256_a(s));
            }
        }
        List<String> list2 = null;
        if (this.field_175255_h != null) {
            list2 = this.field_175250_f.field_71466_p.func_78271_c(this.field_175255_h.func_150254_d(), width - 50);
            for (String s1 : list2) {
                l1 = Math.max(l1, this.field_175250_f.field_71466_p.func_78256_a(s1));
            }
        }
        if (list1 != null) {
            func_73734_a(width / 2 - l1 / 2 - 1, k1 - 1, width / 2 + l1 / 2 + 1, k1 + list1.size() * this.field_175250_f.field_71466_p.field_78288_b, Integer.MIN_VALUE);
            for (String s2 : list1) {
                int i2 = this.field_175250_f.field_71466_p.func_78256_a(s2);
                this.field_175250_f.field_71466_p.func_175063_a(s2, (float) (width / 2 - i2 / 2), (float) k1, -1);
                k1 += this.field_175250_f.field_71466_p.field_78288_b;
            }
            ++k1;
        }
        func_73734_a(width / 2 - l1 / 2 - 1, k1 - 1, width / 2 + l1 / 2 + 1, k1 + i4 * 9, Integer.MIN_VALUE);
        for (int k4 = 0; k4 < l3; ++k4) {
            int l4 = k4 / i4;
            int i5 = k4 % i4;
            int j2 = j1 + l4 * i1 + l4 * 5;
            int k2 = k1 + i5 * 9;
            func_73734_a(j2, k2, j2 + i1, k2 + 8, 553648127);
            GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 1.0F);
            GlStateManager.func_179141_d();
            GlStateManager.func_179147_l();
            GlStateManager.func_187428_a(GlStateManager.SourceFactor.SRC_ALPHA, GlStateManager.DestFactor.ONE_MINUS_SRC_ALPHA, GlStateManager.SourceFactor.ONE, GlStateManager.DestFactor.ZERO);
            if (k4 < list.size()) {
                NetworkPlayerInfo networkplayerinfo1 = list.get(k4);
                GameProfile gameprofile = networkplayerinfo1.func_178845_a();
                if (flag) {
                    this.field_175250_f.func_110434_K().func_110577_a(networkplayerinfo1.func_178837_g());
                    // Only the face layer of the skin is drawn; the game also draws the hat layer
                    // over it for a player whose hat layer is shown.
                    Gui.func_152125_a(j2, k2, 8.0F, 8.0F, 8, 8, 8, 8, 64.0F, 64.0F);
                    j2 += 9;
                }
                String s4 = this.func_175243_a(networkplayerinfo1);
                if (networkplayerinfo1.func_178848_b() == GameType.SPECTATOR) {
                    this.field_175250_f.field_71466_p.func_175063_a(TextFormatting.ITALIC + s4, (float) j2, (float) k2, -1862270977);
                } else {
                    this.field_175250_f.field_71466_p.func_175063_a(s4, (float) j2, (float) k2, -1);
                }
                if (scoreObjectiveIn != null && networkplayerinfo1.func_178848_b() != GameType.SPECTATOR) {
                    int k5 = j2 + i + 1;
                    int l5 = k5 + l;
                    if (l5 - k5 > 5) {
                        this.func_175247_a(scoreObjectiveIn, k2, gameprofile.getName(), k5, l5, networkplayerinfo1);
                    }
                }
                this.func_175245_a(i1, j2 - (flag ? 9 : 0), k2, networkplayerinfo1);
            }
        }
        if (list2 != null) {
            k1 = k1 + i4 * 9 + 1;
            func_73734_a(width / 2 - l1 / 2 - 1, k1 - 1, width / 2 + l1 / 2 + 1, k1 + list2.size() * this.field_175250_f.field_71466_p.field_78288_b, Integer.MIN_VALUE);
            for (String s3 : list2) {
                int j5 = this.field_175250_f.field_71466_p.func_78256_a(s3);
                this.field_175250_f.field_71466_p.func_175063_a(s3, (float) (width / 2 - j5 / 2), (float) k1, -1);
                k1 += this.field_175250_f.field_71466_p.field_78288_b;
            }
        }
    }

    /** The ping bars: five for a quick answer down to one for a slow one, a cross for none yet. */
    protected void func_175245_a(int p_175245_1_, int p_175245_2_, int p_175245_3_, NetworkPlayerInfo networkPlayerInfoIn) {
        GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 1.0F);
        this.field_175250_f.func_110434_K().func_110577_a(ICONS);
        int j;
        if (networkPlayerInfoIn.func_178853_c() < 0) {
            j = 5;
        } else if (networkPlayerInfoIn.func_178853_c() < 150) {
            j = 0;
        } else if (networkPlayerInfoIn.func_178853_c() < 300) {
            j = 1;
        } else if (networkPlayerInfoIn.func_178853_c() < 600) {
            j = 2;
        } else if (networkPlayerInfoIn.func_178853_c() < 1000) {
            j = 3;
        } else {
            j = 4;
        }
        this.field_73735_i += 100.0F;
        func_146110_a(p_175245_2_ + p_175245_1_ - 11, p_175245_3_, 0.0F, (float) (176 + j * 8), 10, 8, 256.0F, 256.0F);
        this.field_73735_i -= 100.0F;
    }

    /**
     * Always writes the score as a yellow number right-aligned to the column's end; the game draws
     * hearts instead for an objective shown as hearts.
     */
    private void func_175247_a(ScoreObjective objective, int p_175247_2_, String name, int p_175247_4_, int p_175247_5_, NetworkPlayerInfo info) {
        int i = objective.func_96682_a().func_96529_a(name, objective).func_96652_c();
        String s1 = TextFormatting.YELLOW + "" + i;
        this.field_175250_f.field_71466_p.func_175063_a(s1, (float) (p_175247_5_ - this.field_175250_f.field_71466_p.func_78256_a(s1)), (float) p_175247_2_, 16777215);
    }

    static class PlayerComparator implements Comparator<NetworkPlayerInfo> {
        @Override
        public int compare(NetworkPlayerInfo p_compare_1_, NetworkPlayerInfo p_compare_2_) {
            ScorePlayerTeam team1 = p_compare_1_.func_178850_i();
            ScorePlayerTeam team2 = p_compare_2_.func_178850_i();
            boolean spectator1 = p_compare_1_.func_178848_b() == GameType.SPECTATOR;
            boolean spectator2 = p_compare_2_.func_178848_b() == GameType.SPECTATOR;
            if (spectator1 != spectator2) {
                return spectator1 ? 1 : -1;
            }
            int teams = (team1 == null ? "" : team1.func_96661_b()).compareTo(team2 == null ? "" : team2.func_96661_b());
            return teams != 0 ? teams : p_compare_1_.func_178845_a().getName().compareToIgnoreCase(p_compare_2_.func_178845_a().getName());
        }
    }
}

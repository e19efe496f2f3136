// Plain stand-in of Minecraft 1.12.2's GuiOverlayDebug (stubs/: the game can't be had here): the F3
// screen's left column, the game's lines (version, frame rate, renderers, entities, position,
// facing, biome, light, local difficulty, shader, the block looked at), fewer with reduced debug
// info.
package net.minecraft.client.gui;

import java.util.List;

import com.google.common.collect.Lists;

import net.minecraft.client.ClientBrandRetriever;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.EnumSkyBlock;
import net.minecraft.world.chunk.Chunk;

public class GuiOverlayDebug extends Gui {
    private final Minecraft field_175242_a;
    private final FontRenderer field_175241_f;

    public GuiOverlayDebug(Minecraft mc) {
        this.field_175242_a = mc;
        this.field_175241_f = mc.field_71466_p;
    }

    public void func_175237_a(ScaledResolution scaledResolutionIn) {
        // Draws only the left column and ignores the resolution; the game also draws the right
        // column with the Java, memory and hardware lines and, when enabled, the frame-time graph.
        this.func_180798_a();
    }

    protected void func_180798_a() {
        List<String> list = this.call();
        // Only a blank line follows the game's lines here; the game adds the pie-chart and
        // frame-graph line and the F3 + Q help line below it.
        list.add("");
        for (int i = 0; i < list.size(); ++i) {
            String s = list.get(i);
            if (s != null && !s.isEmpty()) {
                int j = this.field_175241_f.field_78288_b;
                int k = this.field_175241_f.func_78256_a(s);
                int i1 = 2 + j * i;
                func_73734_a(1, i1 - 1, 2 + k + 1, i1 + j - 1, -1873784752);
                this.field_175241_f.func_78276_b(s, 2, i1, 14737632);
            }
        }
    }

    protected List<String> call() {
        BlockPos blockpos = new BlockPos(this.field_175242_a.func_175606_aa().field_70165_t, this.field_175242_a.func_175606_aa().func_174813_aQ().field_72338_b, this.field_175242_a.func_175606_aa().field_70161_v);
        if (this.field_175242_a.func_189648_am()) {
            return Lists.newArrayList("Minecraft 1.12.2 (" + this.field_175242_a.func_175600_c() + "/" + ClientBrandRetriever.getClientModName() + ")",
                    this.field_175242_a.field_71426_K, this.field_175242_a.field_71438_f.func_72735_c(), this.field_175242_a.field_71438_f.func_72723_d(),
                    "P: " + this.field_175242_a.field_71452_i.func_78869_b() + ". T: " + this.field_175242_a.field_71441_e.func_72981_t(),
                    this.field_175242_a.field_71441_e.func_72827_u(), "",
                    String.format("Chunk-relative: %d %d %d", blockpos.func_177958_n() & 15, blockpos.func_177956_o() & 15, blockpos.func_177952_p() & 15));
        }
        Entity entity = this.field_175242_a.func_175606_aa();
        EnumFacing enumfacing = entity.func_174811_aO();
        String s = "Invalid";
        switch (enumfacing) {
            case NORTH:
                s = "Towards negative Z";
                break;
            case SOUTH:
                s = "Towards positive Z";
                break;
            case WEST:
                s = "Towards negative X";
                break;
            case EAST:
                s = "Towards positive X";
                break;
            default:
                break;
        }
        List<String> list = Lists.newArrayList("Minecraft 1.12.2 (" + this.field_175242_a.func_175600_c() + "/" + ClientBrandRetriever.getClientModName() + ("release".equalsIgnoreCase(this.field_175242_a.func_184123_d()) ? "" : "/" + this.field_175242_a.func_184123_d()) + ")",
                this.field_175242_a.field_71426_K, this.field_175242_a.field_71438_f.func_72735_c(), this.field_175242_a.field_71438_f.func_72723_d(),
                "P: " + this.field_175242_a.field_71452_i.func_78869_b() + ". T: " + this.field_175242_a.field_71441_e.func_72981_t(),
                this.field_175242_a.field_71441_e.func_72827_u(), "",
                String.format("XYZ: %.3f / %.5f / %.3f", this.field_175242_a.func_175606_aa().field_70165_t, this.field_175242_a.func_175606_aa().func_174813_aQ().field_72338_b, this.field_175242_a.func_175606_aa().field_70161_v),
                String.format("Block: %d %d %d", blockpos.func_177958_n(), blockpos.func_177956_o(), blockpos.func_177952_p()),
                String.format("Chunk: %d %d %d in %d %d %d", blockpos.func_177958_n() & 15, blockpos.func_177956_o() & 15, blockpos.func_177952_p() & 15, blockpos.func_177958_n() >> 4, blockpos.func_177956_o() >> 4, blockpos.func_177952_p() >> 4),
                String.format("Facing: %s (%s) (%.1f / %.1f)", enumfacing, s, MathHelper.func_76142_g(entity.field_70177_z), MathHelper.func_76142_g(entity.field_70125_A)));
        if (this.field_175242_a.field_71441_e != null) {
            Chunk chunk = this.field_175242_a.field_71441_e.func_175726_f(blockpos);
            if (this.field_175242_a.field_71441_e.func_175667_e(blockpos) && blockpos.func_177956_o() >= 0 && blockpos.func_177956_o() < 256) {
                if (!chunk.func_76621_g()) {
                    list.add("Biome: " + chunk.func_177411_a(blockpos, this.field_175242_a.field_71441_e.func_72959_q()).func_185359_l());
                    list.add("Light: " + chunk.func_177443_a(blockpos, 0) + " (" + chunk.func_177413_a(EnumSkyBlock.SKY, blockpos) + " sky, " + chunk.func_177413_a(EnumSkyBlock.BLOCK, blockpos) + " block)");
                    DifficultyInstance difficultyinstance = this.field_175242_a.field_71441_e.func_175649_E(blockpos);
                    if (this.field_175242_a.func_71387_A() && this.field_175242_a.func_71401_C() != null) {
                        EntityPlayerMP entityplayermp = this.field_175242_a.func_71401_C().func_184103_al().func_177451_a(this.field_175242_a.field_71439_g.func_110124_au());
                        if (entityplayermp != null) {
                            difficultyinstance = entityplayermp.field_70170_p.func_175649_E(new BlockPos(entityplayermp));
                        }
                    }
                    list.add(String.format("Local Difficulty: %.2f // %.2f (Day %d)", difficultyinstance.func_180168_b(), difficultyinstance.func_180170_c(), this.field_175242_a.field_71441_e.func_72820_D() / 24000L));
                } else {
                    list.add("Waiting for chunk...");
                }
            } else {
                list.add("Outside of world...");
            }
        }
        if (this.field_175242_a.field_71460_t != null && this.field_175242_a.field_71460_t.func_147702_a()) {
            list.add("Shader: " + this.field_175242_a.field_71460_t.func_147706_e().func_148022_b());
        }
        if (this.field_175242_a.field_71476_x != null && this.field_175242_a.field_71476_x.field_72313_a == RayTraceResult.Type.BLOCK && this.field_175242_a.field_71476_x.func_178782_a() != null) {
            BlockPos blockpos1 = this.field_175242_a.field_71476_x.func_178782_a();
            list.add(String.format("Looking at: %d %d %d", blockpos1.func_177958_n(), blockpos1.func_177956_o(), blockpos1.func_177952_p()));
        }
        return list;
    }
}

// Plain stand-in of Minecraft 1.12.2's Blocks (stubs/: the game can't be had here): the blocks the
// code names, taken from the block registry (filled through Bootstrap on first use).
package net.minecraft.init;

import net.minecraft.block.Block;
import net.minecraft.block.BlockDynamicLiquid;
import net.minecraft.block.BlockPortal;
import net.minecraft.block.BlockStaticLiquid;
import net.minecraft.util.ResourceLocation;

public class Blocks {
    public static final Block field_150350_a;
    public static final Block field_150348_b;
    public static final Block field_150344_f;
    public static final Block field_150357_h;
    public static final BlockDynamicLiquid field_150358_i;
    public static final BlockStaticLiquid field_150355_j;
    public static final BlockStaticLiquid field_150353_l;
    public static final Block field_150354_m;
    public static final Block field_150352_o;
    public static final Block field_150366_p;
    public static final Block field_150365_q;
    public static final Block field_150359_w;
    public static final Block field_150369_x;
    public static final Block field_150368_y;
    public static final Block field_150323_B;
    public static final Block field_150321_G;
    public static final Block field_150325_L;
    public static final Block field_150340_R;
    public static final Block field_150339_S;
    public static final Block field_150343_Z;
    public static final Block field_150482_ag;
    public static final Block field_150484_ah;
    public static final Block field_150450_ax;
    public static final Block field_150439_ay;
    public static final Block field_150432_aD;
    public static final Block field_150435_aG;
    public static final Block field_150412_bA;
    public static final Block field_150475_bE;
    public static final Block field_150449_bY;
    public static final Block field_150451_bX;
    public static final Block field_150402_ci;
    public static final Block field_150403_cj;
    public static final Block field_185778_de;
    public static final Block field_189880_di;
    public static final Block field_190987_dv;
    public static final Block field_150425_aM;
    public static final BlockPortal field_150427_aO;
    public static final Block field_180401_cv;

    static {
        // Unlike the game, whose Blocks throws a RuntimeException when it is loaded before
        // Bootstrap has run, this stub runs Bootstrap itself, so Blocks may be touched first here.
        if (!Bootstrap.func_179869_a()) {
            Bootstrap.func_151354_b();
        }
        field_150350_a = func_180383_a("air");
        field_150348_b = func_180383_a("stone");
        field_150344_f = func_180383_a("planks");
        field_150357_h = func_180383_a("bedrock");
        field_150358_i = (BlockDynamicLiquid) func_180383_a("flowing_water");
        field_150355_j = (BlockStaticLiquid) func_180383_a("water");
        field_150353_l = (BlockStaticLiquid) func_180383_a("lava");
        field_150354_m = func_180383_a("sand");
        field_150352_o = func_180383_a("gold_ore");
        field_150366_p = func_180383_a("iron_ore");
        field_150365_q = func_180383_a("coal_ore");
        field_150359_w = func_180383_a("glass");
        field_150369_x = func_180383_a("lapis_ore");
        field_150368_y = func_180383_a("lapis_block");
        field_150323_B = func_180383_a("noteblock");
        field_150321_G = func_180383_a("web");
        field_150325_L = func_180383_a("wool");
        field_150340_R = func_180383_a("gold_block");
        field_150339_S = func_180383_a("iron_block");
        field_150343_Z = func_180383_a("obsidian");
        field_150482_ag = func_180383_a("diamond_ore");
        field_150484_ah = func_180383_a("diamond_block");
        field_150450_ax = func_180383_a("redstone_ore");
        field_150439_ay = func_180383_a("lit_redstone_ore");
        field_150432_aD = func_180383_a("ice");
        field_150435_aG = func_180383_a("clay");
        field_150412_bA = func_180383_a("emerald_ore");
        field_150475_bE = func_180383_a("emerald_block");
        field_150449_bY = func_180383_a("quartz_ore");
        field_150451_bX = func_180383_a("redstone_block");
        field_150402_ci = func_180383_a("coal_block");
        field_150403_cj = func_180383_a("packed_ice");
        field_185778_de = func_180383_a("frosted_ice");
        field_189880_di = func_180383_a("bone_block");
        field_190987_dv = func_180383_a("purple_shulker_box");
        field_150425_aM = func_180383_a("soul_sand");
        field_150427_aO = (BlockPortal) func_180383_a("portal");
        field_180401_cv = func_180383_a("barrier");
    }

    private static Block func_180383_a(String blockName) {
        Block block = Block.field_149771_c.func_82594_a(new ResourceLocation(blockName));
        // The game instead adds each looked-up block to a set and throws when it is already there,
        // so a name missing from the registry (which yields the default, air) or a block asked for
        // twice fails there; this stub only checks that the name is registered and lets repeats
        // through.
        if (!Block.field_149771_c.func_148741_d(new ResourceLocation(blockName))) {
            throw new IllegalStateException("Invalid Block requested: " + blockName);
        }
        return block;
    }
}

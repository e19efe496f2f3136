// Plain stand-in of Minecraft 1.12.2's Blocks (stubs/: the game can't be had here): the blocks the
// code names, each with its material; ice and packed ice are slippery.
package net.minecraft.init;

import net.minecraft.block.Block;
import net.minecraft.block.BlockAir;
import net.minecraft.block.BlockNote;
import net.minecraft.block.material.Material;

public class Blocks {
    public static final Block field_150350_a = new BlockAir();
    public static final Block field_150348_b = new Block(Material.field_151576_e);
    public static final Block field_150344_f = new Block(Material.field_151575_d);
    public static final Block field_150357_h = new Block(Material.field_151576_e);
    public static final Block field_150355_j = new Block(Material.field_151586_h);
    public static final Block field_150353_l = new Block(Material.field_151587_i);
    public static final Block field_150354_m = new Block(Material.field_151595_p);
    public static final Block field_150352_o = new Block(Material.field_151576_e);
    public static final Block field_150366_p = new Block(Material.field_151576_e);
    public static final Block field_150365_q = new Block(Material.field_151576_e);
    public static final Block field_150359_w = new Block(Material.field_151592_s);
    public static final Block field_150369_x = new Block(Material.field_151576_e);
    public static final Block field_150368_y = new Block(Material.field_151573_f);
    public static final Block field_150323_B = new BlockNote();
    public static final Block field_150325_L = new Block(Material.field_151580_n);
    public static final Block field_150340_R = new Block(Material.field_151573_f);
    public static final Block field_150339_S = new Block(Material.field_151573_f);
    public static final Block field_150343_Z = new Block(Material.field_151576_e);
    public static final Block field_150482_ag = new Block(Material.field_151576_e);
    public static final Block field_150484_ah = new Block(Material.field_151573_f);
    public static final Block field_150450_ax = new Block(Material.field_151576_e);
    public static final Block field_150439_ay = new Block(Material.field_151576_e);
    public static final Block field_150432_aD = slippery(new Block(Material.field_151588_w));
    public static final Block field_150435_aG = new Block(Material.field_151571_B);
    public static final Block field_150412_bA = new Block(Material.field_151576_e);
    public static final Block field_150475_bE = new Block(Material.field_151573_f);
    public static final Block field_150449_bY = new Block(Material.field_151576_e);
    public static final Block field_150451_bX = new Block(Material.field_151573_f);
    public static final Block field_150402_ci = new Block(Material.field_151576_e);
    public static final Block field_150403_cj = slippery(new Block(Material.field_151598_x));
    public static final Block field_185778_de = slippery(new Block(Material.field_151588_w));
    public static final Block field_189880_di = new Block(Material.field_151576_e);

    private static Block slippery(Block block) {
        block.field_149765_K = 0.98F;
        return block;
    }
}

// Plain stand-in of Minecraft 1.12.2's Items (stubs/: the game can't be had here): the items the
// code names, taken from the item registry (filled through Bootstrap on first use).
package net.minecraft.init;

import net.minecraft.item.Item;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemMap;
import net.minecraft.util.ResourceLocation;

public class Items {
    public static final Item field_190931_a;
    public static final Item field_151153_ao;
    public static final ItemMap field_151098_aY;
    public static final Item field_190929_cY;
    public static final Item field_151112_aM;
    public static final Item field_151035_b;
    public static final Item field_151041_m;
    public static final Item field_151039_o;
    public static final Item field_151048_u;
    public static final Item field_151046_w;
    public static final Item field_151025_P;
    public static final Item field_151083_be;
    public static final ItemArmor field_151024_Q;
    public static final ItemArmor field_151027_R;
    public static final ItemArmor field_151026_S;
    public static final ItemArmor field_151021_T;
    public static final ItemArmor field_151020_U;
    public static final ItemArmor field_151023_V;
    public static final ItemArmor field_151022_W;
    public static final ItemArmor field_151029_X;
    public static final ItemArmor field_151028_Y;
    public static final ItemArmor field_151030_Z;
    public static final ItemArmor field_151165_aa;
    public static final ItemArmor field_151167_ab;
    public static final ItemArmor field_151161_ac;
    public static final ItemArmor field_151163_ad;
    public static final ItemArmor field_151173_ae;
    public static final ItemArmor field_151175_af;
    public static final ItemArmor field_151169_ag;
    public static final ItemArmor field_151171_ah;
    public static final ItemArmor field_151149_ai;
    public static final ItemArmor field_151151_aj;
    public static final Item field_185158_cP;

    static {
        // Unlike the game, whose Items throws a RuntimeException when it is loaded before
        // Bootstrap has run, this stub runs Bootstrap itself, so Items may be touched first here.
        if (!Bootstrap.func_179869_a()) {
            Bootstrap.func_151354_b();
        }
        field_190931_a = func_179554_a("air");
        field_151153_ao = func_179554_a("golden_apple");
        field_151098_aY = (ItemMap) func_179554_a("filled_map");
        field_190929_cY = func_179554_a("totem_of_undying");
        field_151112_aM = func_179554_a("fishing_rod");
        field_151035_b = func_179554_a("iron_pickaxe");
        field_151041_m = func_179554_a("wooden_sword");
        field_151039_o = func_179554_a("wooden_pickaxe");
        field_151048_u = func_179554_a("diamond_sword");
        field_151046_w = func_179554_a("diamond_pickaxe");
        field_151025_P = func_179554_a("bread");
        field_151083_be = func_179554_a("cooked_beef");
        field_151024_Q = (ItemArmor) func_179554_a("leather_helmet");
        field_151027_R = (ItemArmor) func_179554_a("leather_chestplate");
        field_151026_S = (ItemArmor) func_179554_a("leather_leggings");
        field_151021_T = (ItemArmor) func_179554_a("leather_boots");
        field_151020_U = (ItemArmor) func_179554_a("chainmail_helmet");
        field_151023_V = (ItemArmor) func_179554_a("chainmail_chestplate");
        field_151022_W = (ItemArmor) func_179554_a("chainmail_leggings");
        field_151029_X = (ItemArmor) func_179554_a("chainmail_boots");
        field_151028_Y = (ItemArmor) func_179554_a("iron_helmet");
        field_151030_Z = (ItemArmor) func_179554_a("iron_chestplate");
        field_151165_aa = (ItemArmor) func_179554_a("iron_leggings");
        field_151167_ab = (ItemArmor) func_179554_a("iron_boots");
        field_151161_ac = (ItemArmor) func_179554_a("diamond_helmet");
        field_151163_ad = (ItemArmor) func_179554_a("diamond_chestplate");
        field_151173_ae = (ItemArmor) func_179554_a("diamond_leggings");
        field_151175_af = (ItemArmor) func_179554_a("diamond_boots");
        field_151169_ag = (ItemArmor) func_179554_a("golden_helmet");
        field_151171_ah = (ItemArmor) func_179554_a("golden_chestplate");
        field_151149_ai = (ItemArmor) func_179554_a("golden_leggings");
        field_151151_aj = (ItemArmor) func_179554_a("golden_boots");
        field_185158_cP = func_179554_a("end_crystal");
    }

    private static Item func_179554_a(String name) {
        Item item = Item.field_150901_e.func_82594_a(new ResourceLocation(name));
        if (item == null) {
            throw new IllegalStateException("Invalid Item requested: " + name);
        }
        return item;
    }
}

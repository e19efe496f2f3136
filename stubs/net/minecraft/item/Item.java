// Plain stand-in of Minecraft 1.12.2's Item (stubs/: the game can't be had here): the registry of
// items by name and number (filled by registerItems: every solid block's item, and the items the code
// names), each block's item, the maximum damage, the name key, and Forge's durability bar.
package net.minecraft.item;

import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.block.BlockLiquid;
import net.minecraft.block.BlockPortal;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.registry.RegistryNamespaced;
import net.minecraft.world.World;
import net.minecraftforge.registries.IForgeRegistryEntry;

public class Item extends IForgeRegistryEntry.Impl<Item> {
    public static final RegistryNamespaced<ResourceLocation, Item> field_150901_e = new RegistryNamespaced<>();
    private static final Map<Block, Item> field_179220_a = new IdentityHashMap<>();
    private int field_77699_b;
    private String field_77774_bZ;

    public Item() {
    }

    /** The block's item; air for a block without one. */
    public static Item func_150898_a(Block blockIn) {
        Item item = field_179220_a.get(blockIn);
        return item == null ? field_150901_e.func_148754_a(0) : item;
    }

    public Item func_77655_b(String unlocalizedName) {
        this.field_77774_bZ = unlocalizedName;
        return this;
    }

    public String func_77667_c(ItemStack stack) {
        return "item." + this.field_77774_bZ;
    }

    /** The name key; the stand-in has no language files, so the key is the name shown. */
    public String func_77653_i(ItemStack stack) {
        return (this.func_77667_c(stack) + ".name").trim();
    }

    public int func_77612_l() {
        return this.field_77699_b;
    }

    public Item func_77656_e(int maxDamageIn) {
        this.field_77699_b = maxDamageIn;
        return this;
    }

    public boolean func_77636_d(ItemStack stack) {
        return stack.func_77948_v();
    }

    public void func_77624_a(ItemStack stack, World worldIn, List<String> tooltip, ITooltipFlag flagIn) {
    }

    public int getMaxDamage(ItemStack stack) {
        return this.func_77612_l();
    }

    public boolean showDurabilityBar(ItemStack stack) {
        return stack.func_77951_h();
    }

    public double getDurabilityForDisplay(ItemStack stack) {
        return (double) stack.func_77952_i() / (double) stack.func_77958_k();
    }

    public int getRGBDurabilityForDisplay(ItemStack stack) {
        return MathHelper.func_181758_c(Math.max(0.0F, (float) (1.0D - this.getDurabilityForDisplay(stack))) / 3.0F, 1.0F, 1.0F);
    }

    /** Gives every registered block its item (under the block's number and name), then the other items. */
    public static void func_150900_l() {
        func_179214_a(Block.field_149771_c.func_148754_a(0), new ItemAir(Block.field_149771_c.func_148754_a(0)));
        for (Block block : Block.field_149771_c) {
            if (!field_179220_a.containsKey(block) && !(block instanceof BlockLiquid) && !(block instanceof BlockPortal)) {
                func_179214_a(block, new ItemBlock(block));
            }
        }
        func_179217_a(322, "golden_apple", new ItemFood(4, 1.2F, false).func_77655_b("appleGold"));
        func_179217_a(358, "filled_map", new ItemMap().func_77655_b("map"));
        func_179217_a(449, "totem_of_undying", new Item().func_77655_b("totem"));
    }

    protected static void func_179214_a(Block blockIn, Item itemIn) {
        ResourceLocation name = Block.field_149771_c.func_177774_c(blockIn);
        itemIn.setRegistryName(name);
        field_150901_e.func_177775_a(Block.func_149682_b(blockIn), name, itemIn);
        field_179220_a.put(blockIn, itemIn);
    }

    private static void func_179217_a(int id, String textualID, Item itemIn) {
        ResourceLocation name = new ResourceLocation(textualID);
        itemIn.setRegistryName(name);
        field_150901_e.func_177775_a(id, name, itemIn);
    }
}

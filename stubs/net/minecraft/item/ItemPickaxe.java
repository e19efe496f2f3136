// Plain stand-in of Minecraft 1.12.2's ItemPickaxe (stubs/: the game can't be had here): digs rock,
// iron and anvils, and the blocks it names, at its material's efficiency.
package net.minecraft.item;

import java.util.Set;

import com.google.common.collect.Sets;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;

public class ItemPickaxe extends ItemTool {
    private static final Set<Block> field_150915_c = Sets.newHashSet(Blocks.field_150365_q, Blocks.field_150484_ah,
            Blocks.field_150482_ag, Blocks.field_150340_R, Blocks.field_150352_o, Blocks.field_150432_aD, Blocks.field_150339_S,
            Blocks.field_150366_p, Blocks.field_150368_y, Blocks.field_150369_x, Blocks.field_150439_ay, Blocks.field_150403_cj,
            Blocks.field_150450_ax, Blocks.field_150348_b);

    protected ItemPickaxe(Item.ToolMaterial material) {
        super(1.0F, -2.8F, material, field_150915_c);
    }

    @Override
    public float func_150893_a(ItemStack stack, IBlockState state) {
        Material material = state.func_185904_a();
        return material != Material.field_151573_f && material != Material.field_151574_g && material != Material.field_151576_e
                ? super.func_150893_a(stack, state) : this.field_77864_a;
    }
}

// Plain stand-in of Minecraft 1.12.2's BlockShulkerBox (stubs/: the game can't be had here): a shulker
// box block of a colour, which keeps its contents in a TileEntityShulkerBox.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.item.EnumDyeColor;
import net.minecraft.tileentity.TileEntityShulkerBox;

public class BlockShulkerBox extends BlockContainer {
    private final EnumDyeColor field_190958_b;

    public BlockShulkerBox(EnumDyeColor colorIn) {
        super(Material.field_151576_e);
        this.field_190958_b = colorIn;
    }

    @Override
    public boolean func_149662_c(IBlockState state) {
        return false;
    }

    @Override
    public boolean func_149686_d(IBlockState state) {
        return false;
    }

}

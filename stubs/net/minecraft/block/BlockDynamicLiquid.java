// Plain stand-in of Minecraft 1.12.2's BlockDynamicLiquid (stubs/: the game can't be had here): a
// flowing liquid (it does not spread here).
package net.minecraft.block;

import net.minecraft.block.material.Material;

public class BlockDynamicLiquid extends BlockLiquid {
    protected BlockDynamicLiquid(Material materialIn) {
        super(materialIn);
    }
}

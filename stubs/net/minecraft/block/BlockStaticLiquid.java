// Plain stand-in of Minecraft 1.12.2's BlockStaticLiquid (stubs/: the game can't be had here).
package net.minecraft.block;

import net.minecraft.block.material.Material;

public class BlockStaticLiquid extends BlockLiquid {
    protected BlockStaticLiquid(Material materialIn) {
        super(materialIn);
    }
}

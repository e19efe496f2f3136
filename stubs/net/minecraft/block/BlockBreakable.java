// Plain stand-in of Minecraft 1.12.2's BlockBreakable (stubs/: the game can't be had here).
package net.minecraft.block;

import net.minecraft.block.material.Material;

public class BlockBreakable extends Block {
    private final boolean field_149996_a;

    protected BlockBreakable(Material materialIn, boolean ignoreSimilarityIn) {
        super(materialIn);
        this.field_149996_a = ignoreSimilarityIn;
    }
}

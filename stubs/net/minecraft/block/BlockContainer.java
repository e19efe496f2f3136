// Plain stand-in of Minecraft 1.12.2's BlockContainer (stubs/: the game can't be had here).
package net.minecraft.block;

import net.minecraft.block.material.Material;

public abstract class BlockContainer extends Block {
    protected BlockContainer(Material materialIn) {
        super(materialIn);
    }
}

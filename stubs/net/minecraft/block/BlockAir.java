// Plain stand-in of Minecraft 1.12.2's BlockAir (stubs/: the game can't be had here).
package net.minecraft.block;

import net.minecraft.block.material.Material;

public class BlockAir extends Block {
    public BlockAir() {
        super(Material.field_151579_a);
    }
}

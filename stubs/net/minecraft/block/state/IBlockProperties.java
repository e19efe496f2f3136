// Plain stand-in of Minecraft 1.12.2's IBlockProperties (stubs/: the game can't be had here): what a
// state's block says about it.
package net.minecraft.block.state;

import net.minecraft.block.material.Material;

public interface IBlockProperties {
    Material func_185904_a();

    boolean func_185915_l();
}

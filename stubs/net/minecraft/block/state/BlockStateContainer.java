// Plain stand-in of Minecraft 1.12.2's BlockStateContainer (stubs/: the game can't be had here):
// one state a block, without properties.
package net.minecraft.block.state;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;

public class BlockStateContainer {
    public static class StateImplementation implements IBlockState {
        private final Block block;

        public StateImplementation(Block block) {
            this.block = block;
        }

        @Override
        public Block func_177230_c() {
            return this.block;
        }

        @Override
        public Material func_185904_a() {
            return this.block.func_149688_o(this);
        }
    }
}

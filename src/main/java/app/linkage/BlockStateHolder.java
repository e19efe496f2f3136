/*
 * Pairs a block state with its block position, both public and mutable, on top of ToggleState.
 */
package app.linkage;

import net.minecraft.block.state.IBlockState;
import net.minecraft.util.math.BlockPos;

public class BlockStateHolder extends ToggleState {
   public IBlockState state;
   public BlockPos pos;

   public BlockStateHolder(IBlockState state, BlockPos pos) {
      this.state = state;
      this.pos = pos;
   }
}

/*
 * Pairs a public, mutable block position with the toggle state inherited from ToggleState.
 */
package app.linkage;

import net.minecraft.util.math.BlockPos;

public class BlockHolder extends ToggleState implements LinkageFlags {

    public BlockPos pos;

    public BlockHolder(BlockPos pos) {
        super();
        this.pos = pos;
    }
}

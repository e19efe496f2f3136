/*
 * Plain holder tying a block position to an integer slot number; both fields are public and
 * mutable.
 */
package app.linkage;

import net.minecraft.util.math.BlockPos;

public class BlockRecord {

    public int slot;
    public BlockPos position;

    public BlockRecord(BlockPos position, int slot) {
        this.position = position;
        this.slot = slot;
    }
}

/*
 * Mutable pair of a block position and a facing, stored as given without checks, plus a static
 * disabled flag.
 */
package app.linkage;

import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;

public class PlaceInfo {

    public BlockPos position;
    public EnumFacing facing;

    public PlaceInfo(final BlockPos pos, final EnumFacing facing) {
        this.position = pos;
        this.facing = facing;
    }

    public static boolean disabled = false;

}

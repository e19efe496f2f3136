// Plain stand-in of the Baritone API's ISchematic (stubs/: Baritone can't be had here): the block
// state a schematic wants at a position, and its size.
package baritone.api.schematic;

import java.util.List;

import net.minecraft.block.state.IBlockState;

public interface ISchematic {
    IBlockState desiredState(int x, int y, int z, IBlockState current, List<IBlockState> approxPlaceable);

    int widthX();

    int heightY();

    int lengthZ();
}

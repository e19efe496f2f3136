/*
 * Presents a Schematica SchematicWorld as an ISchematic, reading the world's current schematic on
 * every query, so nothing is cached and a changed schematic shows up at once.
 */
package baritone.utils.schematic.schematica;

import baritone.api.schematic.ISchematic;

import com.github.lunatrius.schematica.client.world.SchematicWorld;

import java.util.List;

import net.minecraft.block.state.IBlockState;
import net.minecraft.util.math.BlockPos;

public final class SchematicAdapter implements ISchematic {

    private final SchematicWorld schematicWorld;

    public SchematicAdapter(SchematicWorld schematicWorld) {
        this.schematicWorld = schematicWorld;
    }

    @Override
    public final IBlockState desiredState(int x, int y, int z, IBlockState current, List<IBlockState> approxPlaceable) {
        // current and approxPlaceable are ignored; the answer is whatever the schematic holds at
        // (x, y, z).
        return schematicWorld.getSchematic().getBlockState(new BlockPos(x, y, z));
    }

    @Override
    public final int widthX() {
        return schematicWorld.getSchematic().getWidth();
    }

    @Override
    public final int heightY() {
        return schematicWorld.getSchematic().getHeight();
    }

    @Override
    public final int lengthZ() {
        return schematicWorld.getSchematic().getLength();
    }
}

/*
 * Static helpers that check whether Schematica's classes load and wrap its loaded schematic as an
 * ISchematic.
 */
package baritone.utils.schematic.schematica;

import baritone.api.schematic.ISchematic;

import com.github.lunatrius.schematica.Schematica;
import com.github.lunatrius.schematica.client.world.SchematicWorld;
import com.github.lunatrius.schematica.proxy.ClientProxy;

import java.util.Optional;

import net.minecraft.util.Tuple;
import net.minecraft.util.math.BlockPos;

public enum SchematicaHelper {

    ;

    /**
     * Checks whether the Schematica classes can be loaded.
     */
    public static boolean isAvailable() {
        try {
            // NoClassDefFoundError is caught too, since evaluating Schematica.class fails that way
            // when the class can't load.
            Class.forName(Schematica.class.getName());
            return true;
        } catch (ClassNotFoundException | NoClassDefFoundError e) {
            return false;
        }
    }

    public static Optional<Tuple<ISchematic, BlockPos>> currentSchematic() {
        // Empty when ClientProxy.schematic is null; otherwise pairs an adapter over that world
        // with its position.
        return Optional.ofNullable(ClientProxy.schematic)
                .map(world -> new Tuple<>(new SchematicAdapter(world), world.position));
    }
}

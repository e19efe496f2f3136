// Plain stand-in of Schematica's SchematicWorld (stubs/: Schematica can't be had here): the loaded
// schematic and where it is placed.
package com.github.lunatrius.schematica.client.world;

import com.github.lunatrius.core.util.math.MBlockPos;
import com.github.lunatrius.schematica.api.ISchematic;

import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.world.EnumDifficulty;

public class SchematicWorld extends WorldClient {
    private ISchematic schematic;
    public final MBlockPos position = new MBlockPos();

    public SchematicWorld(ISchematic schematic) {
        super(null, null, 0, EnumDifficulty.PEACEFUL, null);
        this.schematic = schematic;
    }

    public ISchematic getSchematic() {
        return this.schematic;
    }
}

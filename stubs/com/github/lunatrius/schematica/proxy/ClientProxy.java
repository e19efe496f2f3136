// Plain stand-in of Schematica's ClientProxy (stubs/: Schematica can't be had here).
package com.github.lunatrius.schematica.proxy;

import com.github.lunatrius.schematica.client.world.SchematicWorld;

public class ClientProxy {
    public static SchematicWorld schematic;
}

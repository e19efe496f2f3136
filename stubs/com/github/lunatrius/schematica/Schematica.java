// Plain stand-in of Schematica's Schematica (stubs/: Schematica can't be had here).
package com.github.lunatrius.schematica;

public class Schematica {
}

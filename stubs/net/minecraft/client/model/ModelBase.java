// Plain stand-in of Minecraft 1.12.2's ModelBase (stubs/: the game can't be had here).
package net.minecraft.client.model;

public abstract class ModelBase {
}

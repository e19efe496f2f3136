// Plain stand-in of Minecraft 1.12.2's NBTBase (stubs/: the game can't be had here).
package net.minecraft.nbt;

public abstract class NBTBase {
}

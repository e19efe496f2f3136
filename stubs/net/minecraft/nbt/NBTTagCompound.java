// Plain stand-in of Minecraft 1.12.2's NBTTagCompound (stubs/: the game can't be had here).
package net.minecraft.nbt;

public class NBTTagCompound extends NBTBase {
}

// Plain stand-in of Minecraft 1.12.2's IAnimals (stubs/: the game can't be had here): marks a creature.
package net.minecraft.entity.passive;

public interface IAnimals {
}

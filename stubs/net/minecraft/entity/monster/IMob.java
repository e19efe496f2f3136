// Plain stand-in of Minecraft 1.12.2's IMob (stubs/: the game can't be had here): marks a hostile.
package net.minecraft.entity.monster;

import net.minecraft.entity.passive.IAnimals;

public interface IMob extends IAnimals {
}

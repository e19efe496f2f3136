// Plain stand-in of Minecraft 1.12.2's Entity (stubs/: the game can't be had here).
package net.minecraft.entity;

public abstract class Entity {
}

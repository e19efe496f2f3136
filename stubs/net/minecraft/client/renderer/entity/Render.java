// Plain stand-in of Minecraft 1.12.2's Render (stubs/: the game can't be had here).
package net.minecraft.client.renderer.entity;

import net.minecraft.entity.Entity;

public abstract class Render<T extends Entity> {
}

// Plain stand-in of Minecraft 1.12.2's IAttributeInstance (stubs/: the game can't be had here).
package net.minecraft.entity.ai.attributes;

public interface IAttributeInstance {
}

// Plain stand-in of Minecraft 1.12.2's ModelPlayer (stubs/: the game can't be had here).
package net.minecraft.client.model;

public class ModelPlayer extends ModelBiped {
}

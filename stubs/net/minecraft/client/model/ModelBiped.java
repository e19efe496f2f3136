// Plain stand-in of Minecraft 1.12.2's ModelBiped (stubs/: the game can't be had here).
package net.minecraft.client.model;

public class ModelBiped extends ModelBase {
    public ModelBiped() {
        this(0.0F);
    }

    public ModelBiped(float modelSize) {
    }
}

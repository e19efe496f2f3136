// Plain stand-in of Minecraft 1.12.2's ModelPlayer (stubs/: the game can't be had here).
package net.minecraft.client.model;

public class ModelPlayer extends ModelBiped {
    private final boolean field_178735_y;

    public ModelPlayer(float modelSize, boolean smallArmsIn) {
        super(modelSize);
        this.field_178735_y = smallArmsIn;
    }
}

// Plain stand-in of Minecraft 1.12.2's ModelBase (stubs/: the game can't be had here).
package net.minecraft.client.model;

import net.minecraft.entity.Entity;

public abstract class ModelBase {

    /** Draws the model's parts; this one has none. */
    public void func_78088_a(Entity entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
    }
}

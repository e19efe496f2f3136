// Plain stand-in of Minecraft 1.12.2's EntityRenderer (stubs/: the game can't be had here).
package net.minecraft.client.renderer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.resources.IResourceManager;

public class EntityRenderer {
    private final Minecraft field_78531_r;
    private final IResourceManager field_147711_ac;

    public EntityRenderer(Minecraft mcIn, IResourceManager resourceManagerIn) {
        this.field_78531_r = mcIn;
        this.field_147711_ac = resourceManagerIn;
    }
}

// Plain stand-in of Minecraft 1.12.2's RenderGlobal (stubs/: the game can't be had here).
package net.minecraft.client.renderer;

import net.minecraft.client.Minecraft;

public class RenderGlobal {
    private final Minecraft field_72777_q;

    public RenderGlobal(Minecraft mcIn) {
        this.field_72777_q = mcIn;
    }
}

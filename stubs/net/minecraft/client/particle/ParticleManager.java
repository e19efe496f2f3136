// Plain stand-in of Minecraft 1.12.2's ParticleManager (stubs/: the game can't be had here).
package net.minecraft.client.particle;

import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.world.World;

public class ParticleManager {
    protected World field_78878_a;
    private final TextureManager field_78877_c;

    public ParticleManager(World worldIn, TextureManager rendererIn) {
        this.field_78878_a = worldIn;
        this.field_78877_c = rendererIn;
    }
}

// Plain stand-in of Minecraft 1.12.2's ShaderGroup (stubs/: the game can't be had here): a
// post-processing shader by name; the stand-in runs no shaders.
package net.minecraft.client.shader;

import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.client.resources.IResourceManager;
import net.minecraft.util.ResourceLocation;

public class ShaderGroup {
    private final String field_148034_c;

    public ShaderGroup(TextureManager p_i1050_1_, IResourceManager resourceManagerIn, ResourceLocation p_i1050_4_) {
        this.field_148034_c = p_i1050_4_.toString();
    }

    public final String func_148022_b() {
        return this.field_148034_c;
    }
}

// Plain stand-in of Minecraft 1.12.2's SimpleTexture (stubs/: the game can't be had here): a texture
// named by a resource location; there are no resource packs here, so loading leaves it a blank
// placeholder under its GL name.
package net.minecraft.client.renderer.texture;

import java.io.IOException;

import net.minecraft.client.resources.IResourceManager;
import net.minecraft.util.ResourceLocation;

public class SimpleTexture extends AbstractTexture {
    protected final ResourceLocation field_110568_b;

    public SimpleTexture(ResourceLocation textureResourceLocation) {
        this.field_110568_b = textureResourceLocation;
    }

    @Override
    public void func_110551_a(IResourceManager resourceManager) throws IOException {
        this.func_110552_b();
    }
}

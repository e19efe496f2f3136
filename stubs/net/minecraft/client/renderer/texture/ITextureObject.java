// Plain stand-in of Minecraft 1.12.2's ITextureObject (stubs/: the game can't be had here).
package net.minecraft.client.renderer.texture;

import java.io.IOException;

import net.minecraft.client.resources.IResourceManager;

public interface ITextureObject {
    void func_174936_b(boolean blurIn, boolean mipmapIn);

    void func_174935_a();

    void func_110551_a(IResourceManager resourceManager) throws IOException;

    int func_110552_b();
}

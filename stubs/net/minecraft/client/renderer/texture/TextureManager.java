// Plain stand-in of Minecraft 1.12.2's TextureManager (stubs/: the game can't be had here): the
// textures by location; binding one not yet known loads it as a SimpleTexture first. Textures can
// be put in under a location and deleted again.
package net.minecraft.client.renderer.texture;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import org.lwjgl.opengl.GL11;

import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.resources.IResourceManager;
import net.minecraft.util.ResourceLocation;

public class TextureManager {
    private final Map<ResourceLocation, ITextureObject> field_110585_a = new HashMap<>();
    private final IResourceManager field_110582_d;

    public TextureManager(IResourceManager resourceManager) {
        this.field_110582_d = resourceManager;
    }

    /** Loads the texture and keeps it under the location; false when it failed to load. */
    public boolean func_110579_a(ResourceLocation textureLocation, ITextureObject textureObj) {
        boolean loaded = true;
        try {
            textureObj.func_110551_a(this.field_110582_d);
        } catch (IOException e) {
            loaded = false;
        }
        this.field_110585_a.put(textureLocation, textureObj);
        return loaded;
    }

    public ITextureObject func_110581_b(ResourceLocation textureLocation) {
        return this.field_110585_a.get(textureLocation);
    }

    public void func_147645_c(ResourceLocation textureLocation) {
        ITextureObject texture = this.field_110585_a.remove(textureLocation);
        if (texture != null) {
            GL11.glDeleteTextures(texture.func_110552_b());
        }
    }

    public void func_110577_a(ResourceLocation resource) {
        ITextureObject texture = this.field_110585_a.get(resource);
        if (texture == null) {
            texture = new SimpleTexture(resource);
            try {
                texture.func_110551_a(this.field_110582_d);
            } catch (IOException e) {
                texture = new SimpleTexture(resource);
            }
            this.field_110585_a.put(resource, texture);
        }
        GlStateManager.func_179144_i(texture.func_110552_b());
    }
}

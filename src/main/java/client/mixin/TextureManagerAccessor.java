package client.mixin;

import java.util.Map;

import net.minecraft.client.renderer.texture.ITextureObject;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.util.ResourceLocation;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

/**
 * Reads the private map of the game's TextureManager, the textures by location (DynamicTexture2 puts its texture
 * there without loading it): cast the texture manager to this interface.
 */
@Mixin(TextureManager.class)
public interface TextureManagerAccessor {
    @Accessor("mapTextureObjects")
    Map<ResourceLocation, ITextureObject> getMapTextureObjects();
}

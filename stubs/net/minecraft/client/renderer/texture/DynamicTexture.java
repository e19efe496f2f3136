// Plain stand-in of Minecraft 1.12.2's DynamicTexture (stubs/: the game can't be had here): a texture
// made from pixels in memory (ARGB), uploaded again each time they change.
package net.minecraft.client.renderer.texture;

import java.awt.image.BufferedImage;

import net.minecraft.client.resources.IResourceManager;

public class DynamicTexture extends AbstractTexture {
    private final int[] field_110566_b;
    private final int field_94233_j;
    private final int field_94234_k;

    public DynamicTexture(BufferedImage bufferedImage) {
        this(bufferedImage.getWidth(), bufferedImage.getHeight());
        bufferedImage.getRGB(0, 0, bufferedImage.getWidth(), bufferedImage.getHeight(), this.field_110566_b, 0, bufferedImage.getWidth());
        this.func_110564_a();
    }

    public DynamicTexture(int textureWidth, int textureHeight) {
        this.field_94233_j = textureWidth;
        this.field_94234_k = textureHeight;
        this.field_110566_b = new int[textureWidth * textureHeight];
        TextureUtil.func_110991_a(this.func_110552_b(), textureWidth, textureHeight);
    }

    @Override
    public void func_110551_a(IResourceManager resourceManager) {
    }

    public void func_110564_a() {
        TextureUtil.func_110988_a(this.func_110552_b(), this.field_110566_b, this.field_94233_j, this.field_94234_k);
    }

    public int[] func_110565_c() {
        return this.field_110566_b;
    }
}

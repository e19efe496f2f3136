// Plain stand-in of Minecraft 1.12.2's TextureUtil (stubs/: the game can't be had here): GL texture
// names (made and deleted), images read and uploaded as textures, and pixels uploaded into a texture.
package net.minecraft.client.renderer.texture;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.InputStream;
import java.nio.IntBuffer;

import javax.imageio.ImageIO;

import org.lwjgl.BufferUtils;
import org.lwjgl.opengl.GL11;
import org.lwjgl.opengl.GL12;

public class TextureUtil {
    public static int func_110996_a() {
        return GL11.glGenTextures();
    }

    public static void func_147942_a(int textureId) {
        GL11.glDeleteTextures(textureId);
    }

    public static int func_110987_a(int textureId, BufferedImage texture) {
        return func_110989_a(textureId, texture, false, false);
    }

    /**
     * Uploads the whole image in one glTexImage2D call; the game's version first allocates the
     * texture and then fills it with glTexSubImage2D in chunks of rows.
     */
    public static int func_110989_a(int textureId, BufferedImage texture, boolean blur, boolean clamp) {
        int width = texture.getWidth();
        int height = texture.getHeight();
        int[] pixels = new int[width * height];
        texture.getRGB(0, 0, width, height, pixels, 0, width);
        IntBuffer buffer = BufferUtils.createIntBuffer(pixels.length);
        buffer.put(pixels).flip();
        GL11.glBindTexture(GL11.GL_TEXTURE_2D, textureId);
        int filter = blur ? GL11.GL_LINEAR : GL11.GL_NEAREST;
        GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_MIN_FILTER, filter);
        GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_MAG_FILTER, filter);
        int wrap = clamp ? GL12.GL_CLAMP_TO_EDGE : GL11.GL_REPEAT;
        GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_WRAP_S, wrap);
        GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_WRAP_T, wrap);
        GL11.glTexImage2D(GL11.GL_TEXTURE_2D, 0, GL11.GL_RGBA, width, height, 0, GL12.GL_BGRA, GL12.GL_UNSIGNED_INT_8_8_8_8_REV, buffer);
        return textureId;
    }

    public static BufferedImage func_177053_a(InputStream imageStream) throws IOException {
        try {
            return ImageIO.read(imageStream);
        } finally {
            imageStream.close();
        }
    }

    /** Makes room for a width x height texture under the GL name. */
    public static void func_110991_a(int glTextureId, int width, int height) {
        GL11.glBindTexture(GL11.GL_TEXTURE_2D, glTextureId);
        // Reserves level 0 only; the game's allocateTexture also deletes and re-binds the name
        // first and sets the mipmap level parameters.
        GL11.glTexImage2D(GL11.GL_TEXTURE_2D, 0, GL11.GL_RGBA, width, height, 0, GL12.GL_BGRA, GL12.GL_UNSIGNED_INT_8_8_8_8_REV, (IntBuffer) null);
    }

    /** Uploads the ARGB pixels into the texture under the GL name. */
    public static void func_110988_a(int textureId, int[] p_110988_1_, int p_110988_2_, int p_110988_3_) {
        IntBuffer buffer = BufferUtils.createIntBuffer(p_110988_1_.length);
        buffer.put(p_110988_1_).flip();
        GL11.glBindTexture(GL11.GL_TEXTURE_2D, textureId);
        GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_MIN_FILTER, GL11.GL_NEAREST);
        GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_MAG_FILTER, GL11.GL_NEAREST);
        GL11.glTexSubImage2D(GL11.GL_TEXTURE_2D, 0, 0, 0, p_110988_2_, p_110988_3_, GL12.GL_BGRA, GL12.GL_UNSIGNED_INT_8_8_8_8_REV, buffer);
    }
}

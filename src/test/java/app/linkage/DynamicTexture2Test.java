/*
 * Checks two parts of DynamicTexture2. First, a texture built from an image can be looked up under
 * its ResourceLocation straight away with the same GL id, while its pixels reach GL only once
 * upload has copied every row. Second, downscale shrinks large images by a whole factor. The first
 * test calls upload repeatedly and counts the calls that advance rowCursor until uploadPending
 * turns true. It then reads the pixels back from GL.
 */
package app.linkage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.awt.image.BufferedImage;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.lwjgl.BufferUtils;
import org.lwjgl.opengl.GL11;

import launcher.GameRunner;
import net.minecraft.client.Minecraft;
import net.minecraft.util.ResourceLocation;

@RunWith(GameRunner.class)
public class DynamicTexture2Test {
    @Test
    public void theTextureIsRegisteredAtOnceAndGetsItsPixelsOnceAllRowsAreCopiedTwentyACall() throws Exception {
        // Each row's blue channel holds its row index, so a pixel read back shows which row it
        // came from.
        BufferedImage image = new BufferedImage(3, 50, BufferedImage.TYPE_INT_ARGB);
        for (int y = 0; y < 50; y++) {
            for (int x = 0; x < 3; x++) image.setRGB(x, y, 0x8000FF00 | y);
        }
        DynamicTexture2 texture = new DynamicTexture2(image, "capes/tall");
        Minecraft mc = Minecraft.func_71410_x();
        assertEquals(texture.glTextureId, mc.field_71446_o.func_110581_b(new ResourceLocation("capes/tall")).func_110552_b());

        int copying = 0;
        // The 400-call bound keeps a texture that never finishes from hanging the test.
        for (int i = 0; i < 400 && !texture.uploadPending; i++) {
            int before = texture.rowCursor;
            texture.upload();
            // Only calls that move rowCursor are counted: 50 rows at 20 per call take three, 20,
            // 20 and 10.
            if (texture.rowCursor > before) {
                copying++;
                // Until the last rows are copied, GL holds no image for the texture, so its level
                // 0 width reads 0.
                if (!texture.uploadPending) assertEquals(0, widthOf(texture.glTextureId));
            }
            Thread.sleep(2);
        }
        // 20, 20 and 10 rows
        assertEquals(3, copying);
        assertEquals(3, widthOf(texture.glTextureId));
        ByteBuffer pixels = BufferUtils.createByteBuffer(3 * 50 * 4).order(ByteOrder.BIG_ENDIAN);
        GL11.glGetTexImage(GL11.GL_TEXTURE_2D, 0, GL11.GL_RGBA, GL11.GL_UNSIGNED_BYTE, pixels);
        // the row y of ARGB 0x8000FF00 | y comes out as red 0, green 255, blue y, alpha 128
        assertEquals(0x00FF2D80, pixels.getInt((45 * 3 + 1) * 4));
    }

    @Test
    public void imagesOfAtLeast1921PixelsAcrossOr961DownAreShrunkByTwoThreeOrFour() {
        // 1921 across halves to 960, 961 down halves to 480, 2880 divided by three gives 960, and
        // 1920 down quartered gives 480, with its width of 8 shrunk by the same four to 2.
        assertEquals(960, DynamicTexture2.downscale(new BufferedImage(1921, 8, BufferedImage.TYPE_INT_ARGB)).getWidth());
        assertEquals(480, DynamicTexture2.downscale(new BufferedImage(8, 961, BufferedImage.TYPE_INT_ARGB)).getHeight());
        assertEquals(960, DynamicTexture2.downscale(new BufferedImage(2880, 8, BufferedImage.TYPE_INT_ARGB)).getWidth());
        BufferedImage huge = DynamicTexture2.downscale(new BufferedImage(8, 1920, BufferedImage.TYPE_INT_ARGB));
        assertEquals(2, huge.getWidth());
        assertEquals(480, huge.getHeight());
        BufferedImage small = new BufferedImage(1920, 960, BufferedImage.TYPE_INT_ARGB);
        // At exactly 1920 by 960 nothing is shrunk and the very same object comes back.
        assertSame(small, DynamicTexture2.downscale(small));
    }

    /**
     * Binding the texture also leaves it bound for the glGetTexImage read that follows the width
     * check.
     */
    private static int widthOf(int texture) {
        GL11.glBindTexture(GL11.GL_TEXTURE_2D, texture);
        return GL11.glGetTexLevelParameteri(GL11.GL_TEXTURE_2D, 0, GL11.GL_TEXTURE_WIDTH);
    }
}

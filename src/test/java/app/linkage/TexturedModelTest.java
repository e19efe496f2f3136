/*
 * Checks TexturedBox and TexturedQuad by drawing them with identity matrices and reading back the
 * window's centre pixel. plainWhite turns off depth, lighting, blending, culling, alpha test and
 * texturing and sets white, so a covered centre reads 255 in its channels and an uncovered one,
 * after Screen.clear, reads 0. The face test also reads the current GL normal, which the draw
 * leaves set, to show which way a face points. leave deletes any texture made and resets both
 * matrices and texturing, so later tests start from plain GL state.
 */
package app.linkage;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.image.BufferedImage;
import java.nio.FloatBuffer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.lwjgl.BufferUtils;
import org.lwjgl.opengl.GL11;

import launcher.GameRunner;
import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.model.PositionTextureVertex;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.texture.TextureUtil;
import testing.Screen;

/** The player layer's box and faces, drawn straight onto the window (no camera: x and y from -1 to 1 fill it). */
@RunWith(GameRunner.class)
public class TexturedModelTest {
    /**
     * -1 marks that no texture was made, so leave deletes only a real one.
     */
    private int texture = -1;

    @After
    public void leave() {
        if (texture != -1) GL11.glDeleteTextures(texture);
        GL11.glMatrixMode(GL11.GL_PROJECTION);
        GL11.glLoadIdentity();
        GL11.glMatrixMode(GL11.GL_MODELVIEW);
        GL11.glLoadIdentity();
        GL11.glEnable(GL11.GL_TEXTURE_2D);
    }

    @Test
    public void theBoxDrawsItsFourSidesButNoTopOrBottom() {
        ModelRenderer part = new ModelRenderer(new ModelBase() {
        }, 0, 0);
        part.field_78804_l.add(new TexturedBox(part, 0, 0, -4, -4, -4, 8, 8, 8, 0, false));
        plainWhite();

        // looking at its north and south sides
        Screen.clear();
        // Seen along z, the box's north and south sides cover the centre: white, red 255.
        part.func_78785_a(0.1F);
        assertEquals(255, centre()[0]);
        // turned to look at where its top and bottom would be: the sides are edge on
        Screen.clear();
        GL11.glRotatef(90.0F, 1.0F, 0.0F, 0.0F);
        part.func_78785_a(0.1F);
        // Turned 90 degrees about x, the centre would show the top or bottom; 0 means neither is
        // drawn, since the sides are edge on.
        assertEquals(0, centre()[0]);
        // turned to look at its east and west sides
        Screen.clear();
        GL11.glLoadIdentity();
        // glLoadIdentity first, so this 90 degree turn about y replaces the previous turn instead
        // of adding to it.
        GL11.glRotatef(90.0F, 0.0F, 1.0F, 0.0F);
        part.func_78785_a(0.1F);
        assertEquals(255, centre()[0]);
    }

    @Test
    public void aFaceTakesItsPartOfTheTextureByTheGivenTexelsAndFacesTheWayItsCornersTurn() {
        // a 2 x 1 texture: red on the left, blue on the right
        BufferedImage image = new BufferedImage(2, 1, BufferedImage.TYPE_INT_ARGB);
        image.setRGB(0, 0, 0xFFFF0000);
        image.setRGB(1, 0, 0xFF0000FF);
        texture = TextureUtil.func_110989_a(GL11.glGenTextures(), image, false, false);
        plainWhite();
        GL11.glEnable(GL11.GL_TEXTURE_2D);

        // Texels 0 to 1 across a texture 2 wide is the left, red half, so the centre reads red 255
        // and blue 0.
        TexturedQuad left = new TexturedQuad(screenCorners(), 0, 0, 1, 1, 2, 1);
        Screen.clear();
        left.draw(Tessellator.func_178181_a().func_178180_c(), 1.0F);
        int[] centre = centre();
        assertTrue(centre[0] == 255 && centre[2] == 0);
        // The draw leaves the face's normal as the current GL normal: -z for these corners.
        assertArrayEquals(new float[] {0.0F, 0.0F, -1.0F}, normal(), 1e-5F);

        TexturedQuad right = new TexturedQuad(screenCorners(), 1, 0, 2, 1, 2, 1);
        Screen.clear();
        right.draw(Tessellator.func_178181_a().func_178180_c(), 1.0F);
        centre = centre();
        assertTrue(centre[0] == 0 && centre[2] == 255);

        // Flipping reverses the face: it still shows blue, as culling is off, but its normal now
        // points +z.
        right.flipFace();
        Screen.clear();
        right.draw(Tessellator.func_178181_a().func_178180_c(), 1.0F);
        assertEquals(255, centre()[2]);
        assertArrayEquals(new float[] {0.0F, 0.0F, 1.0F}, normal(), 1e-5F);
    }

    /** The window's four corners, in the order a face's corners go round. */
    private static PositionTextureVertex[] screenCorners() {
        // Corners go right-bottom, left-bottom, left-top, right-top, which with no camera spans
        // the whole window.
        return new PositionTextureVertex[] {new PositionTextureVertex(1, -1, 0, 0, 0), new PositionTextureVertex(-1, -1, 0, 0, 0),
                new PositionTextureVertex(-1, 1, 0, 0, 0), new PositionTextureVertex(1, 1, 0, 0, 0)};
    }

    /** No camera, no depth, light, blending or culling; white, untextured. */
    private static void plainWhite() {
        GL11.glMatrixMode(GL11.GL_PROJECTION);
        GL11.glLoadIdentity();
        GL11.glMatrixMode(GL11.GL_MODELVIEW);
        GL11.glLoadIdentity();
        GL11.glDisable(GL11.GL_DEPTH_TEST);
        GL11.glDisable(GL11.GL_LIGHTING);
        GL11.glDisable(GL11.GL_BLEND);
        GL11.glDisable(GL11.GL_CULL_FACE);
        GL11.glDisable(GL11.GL_ALPHA_TEST);
        GL11.glDisable(GL11.GL_TEXTURE_2D);
        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
    }

    private static int[] centre() {
        // Half the window's width and height gives the centre pixel, which every full-window face
        // covers.
        return Screen.rgbAtWindow(org.lwjgl.opengl.Display.getWidth() / 2, org.lwjgl.opengl.Display.getHeight() / 2);
    }

    private static float[] normal() {
        // Sized 16, the most any glGetFloat query returns; only the first three values are the
        // normal.
        FloatBuffer normal = BufferUtils.createFloatBuffer(16);
        GL11.glGetFloat(GL11.GL_CURRENT_NORMAL, normal);
        return new float[] {normal.get(0), normal.get(1), normal.get(2)};
    }
}

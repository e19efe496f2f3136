package app.linkage;

import org.lwjgl.opengl.GL11;

/**
 * The expand arrow that the click GUI's panels and rows draw at their right end: a filled triangle
 * of the given size around (x, y), pointing up when angle is 0 and turned clockwise by angle
 * degrees (90 points right: collapsed; 180 points down: expanded), in the ARGB colour.
 */
public class ArrowShape {
   public static void draw(double x, double y, double size, int angle, int color) {
      GL11.glPushMatrix();
      GL11.glEnable(GL11.GL_BLEND);
      GL11.glDisable(GL11.GL_TEXTURE_2D);
      GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
      GL11.glTranslated(x, y, 0.0);
      GL11.glRotatef(angle, 0.0F, 0.0F, 1.0F);
      GL11.glColor4f((color >> 16 & 255) / 255.0F, (color >> 8 & 255) / 255.0F, (color & 255) / 255.0F, (color >>> 24) / 255.0F);
      GL11.glBegin(GL11.GL_TRIANGLES);
      GL11.glVertex2d(0.0, -size);
      GL11.glVertex2d(-size, size / 2);
      GL11.glVertex2d(size, size / 2);
      GL11.glEnd();
      GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
      GL11.glEnable(GL11.GL_TEXTURE_2D);
      GL11.glDisable(GL11.GL_BLEND);
      GL11.glPopMatrix();
   }
}

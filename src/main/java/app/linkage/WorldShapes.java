package app.linkage;

import java.awt.Color;

import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.RenderGlobal;
import net.minecraft.entity.Entity;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;

import org.lwjgl.opengl.GL11;

import client.mixin.RenderManagerAccessor;

/**
 * Draws over the world once it is drawn (on SpeedEvent), seen through blocks: boxes at blocks, lines from the
 * crosshair, chunk outlines. The world's camera is in place, so what is drawn is placed relative to the camera.
 */
public final class WorldShapes {
   private WorldShapes() {
   }

   /** The box (in the block's own coordinates) at the block: filled in the colour at a quarter of its alpha, and/or outlined in it. */
   public static void drawBox(BlockPos pos, AxisAlignedBB box, boolean fill, boolean outline, Color color) {
      RenderManagerAccessor camera = camera();
      AxisAlignedBB at = box.func_186670_a(pos).func_72317_d(-camera.getRenderPosX(), -camera.getRenderPosY(), -camera.getRenderPosZ());
      float red = color.getRed() / 255.0F;
      float green = color.getGreen() / 255.0F;
      float blue = color.getBlue() / 255.0F;
      float alpha = color.getAlpha() / 255.0F;
      begin();
      if (fill) {
         RenderGlobal.func_189696_b(at, red, green, blue, alpha * 0.25F);
      }
      if (outline) {
         RenderGlobal.func_189697_a(at, red, green, blue, alpha);
      }
      end();
   }

   /** A box as wide (along x and z) and as high as given at the block, filled and outlined in the colour. */
   public static void drawBlock(BlockPos pos, Color color, double width, double height) {
      drawBox(pos, new AxisAlignedBB(0.0D, 0.0D, 0.0D, width, height, width), true, true, color);
   }

   /** A line in the colour from just in front of the viewer's eye, along its look, to the point (relative to the camera). */
   public static void drawTracer(double x, double y, double z, Color color) {
      Entity viewer = MinecraftRef.minecraft.func_175606_aa();
      Vec3d look = new Vec3d(0.0D, 0.0D, 1.0D).func_178789_a(-(float) Math.toRadians(viewer.field_70125_A)).func_178785_b(-(float) Math.toRadians(viewer.field_70177_z));
      begin();
      GL11.glColor4f(color.getRed() / 255.0F, color.getGreen() / 255.0F, color.getBlue() / 255.0F, color.getAlpha() / 255.0F);
      GL11.glBegin(GL11.GL_LINES);
      GL11.glVertex3d(look.field_72450_a, viewer.func_70047_e() + look.field_72448_b, look.field_72449_c);
      GL11.glVertex3d(x, y, z);
      GL11.glEnd();
      end();
   }

   /** The outline, in red, of the 16 by 16 square of the chunk whose corner is at the point (in the world). */
   public static void drawChunk(double x, double y, double z) {
      RenderManagerAccessor camera = camera();
      double cx = x - camera.getRenderPosX();
      double cy = y - camera.getRenderPosY();
      double cz = z - camera.getRenderPosZ();
      begin();
      RenderGlobal.func_189694_a(cx, cy, cz, cx + 16.0D, cy, cz + 16.0D, 1.0F, 0.0F, 0.0F, 1.0F);
      end();
   }

   private static RenderManagerAccessor camera() {
      return (RenderManagerAccessor) MinecraftRef.minecraft.func_175598_ae();
   }

   /** Lines and see-through fills, untextured and unlit, over everything. */
   private static void begin() {
      GlStateManager.func_179094_E();
      GlStateManager.func_179140_f();
      GlStateManager.func_179147_l();
      GlStateManager.func_187401_a(GlStateManager.SourceFactor.SRC_ALPHA, GlStateManager.DestFactor.ONE_MINUS_SRC_ALPHA);
      GlStateManager.func_179090_x();
      GlStateManager.func_179097_i();
      GL11.glDepthMask(false);
      GL11.glLineWidth(1.5F);
   }

   private static void end() {
      GL11.glLineWidth(1.0F);
      GL11.glDepthMask(true);
      GlStateManager.func_179126_j();
      GlStateManager.func_179098_w();
      GlStateManager.func_179084_k();
      GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 1.0F);
      GlStateManager.func_179121_F();
   }
}

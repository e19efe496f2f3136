package app.linkage;

import java.awt.Color;

import net.minecraft.util.math.Vec3d;

public class ColorUtil {
   /** The unit vector a player looks along at this pitch and yaw, in degrees. */
   public static Vec3d getVectorForRotation(float pitch, float yaw) {
      double yawCos = Math.cos(-Math.toRadians(yaw) - Math.PI);
      double yawSin = Math.sin(-Math.toRadians(yaw) - Math.PI);
      double pitchCos = -Math.cos(-Math.toRadians(pitch));
      double pitchSin = Math.sin(-Math.toRadians(pitch));
      return new Vec3d(yawSin * pitchCos, pitchSin, yawCos * pitchCos);
   }

   /**
    * The mod's rainbow colour: the hue goes round once every 4 seconds; offset (in ms) shifts it
    * along the cycle.
    */
   public static Color getColor(long offset) {
      float hue = (System.currentTimeMillis() + offset) % 4000L / 4000.0F;
      return Color.getHSBColor(hue, 0.8F, 1.0F);
   }
}

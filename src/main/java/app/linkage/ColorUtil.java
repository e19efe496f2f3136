package app.linkage;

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
}

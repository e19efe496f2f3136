package app.linkage;

/**
 * Posted before the player's movement update goes to the server, with the position and rotation
 * it will send; handlers may change them, and enabling the event skips the update.
 */
public class PlayerMoveEvent extends ToggleState {
   public double posX;
   public double posY;
   public double posZ;
   public float yaw;
   public float pitch;
   public boolean onGround;

   public PlayerMoveEvent(double posX, double posY, double posZ, float yaw, float pitch, boolean onGround) {
      this.posX = posX;
      this.posY = posY;
      this.posZ = posZ;
      this.yaw = yaw;
      this.pitch = pitch;
      this.onGround = onGround;
   }
}

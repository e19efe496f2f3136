/*
 * Stores a position as three public coordinates plus an on-ground flag, in a mutable ToggleState
 * that implements LinkageFlags.
 */
package app.linkage;

public class PlayerPosition extends ToggleState implements LinkageFlags {
   public double posX;
   public double posY;
   public double posZ;
   /**
    * Has no getter or setter; it is read and written directly.
    */
   public boolean onGround;

   public PlayerPosition(double posX, double posY, double posZ, boolean onGround) {
      this.posX = posX;
      this.posY = posY;
      this.posZ = posZ;
      this.onGround = onGround;
   }

   public double getPosY() {
      return this.posY;
   }

   public double getPosX() {
      return this.posX;
   }

   public void setPosX(double posX) {
      this.posX = posX;
   }

   public void setPosY(double posY) {
      this.posY = posY;
   }

   public void setPosZ(double posZ) {
      this.posZ = posZ;
   }

   public double getPosZ() {
      return this.posZ;
   }
}

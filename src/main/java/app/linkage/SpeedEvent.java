package app.linkage;

/**
 * Posted when the world has been drawn, so modules can draw over it.
 */
public class SpeedEvent extends ToggleState {
   public float partialTicks;

   public SpeedEvent(float partialTicks) {
      this.partialTicks = partialTicks;
   }
}

/*
 * A PanelState named AutoBlockSwap in the PLAYER category; it overrides nothing.
 */
package app.linkage;

public class AutoBlockSwap extends PanelState {
   public AutoBlockSwap() {
      super("AutoBlockSwap", "", Category.PLAYER);
   }
}

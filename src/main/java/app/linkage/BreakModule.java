/*
 * A PanelState named BreakModule in the PLAYER category; it overrides nothing.
 */
package app.linkage;

public class BreakModule extends PanelState {
   public BreakModule() {
      super("BreakModule", "", Category.PLAYER);
   }
}

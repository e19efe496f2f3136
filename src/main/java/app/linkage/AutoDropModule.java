/*
 * A PanelState named AutoDropModule in the PLAYER category; it overrides nothing.
 */
package app.linkage;

public class AutoDropModule extends PanelState {
   public AutoDropModule() {
      super("AutoDropModule", "", Category.PLAYER);
   }
}

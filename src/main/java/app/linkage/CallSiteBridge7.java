/*
 * A PanelState named CallSiteBridge7 in the MISC category; it overrides nothing.
 */
package app.linkage;

public class CallSiteBridge7 extends PanelState {
   public CallSiteBridge7() {
      super("CallSiteBridge7", "", Category.MISC);
   }
}

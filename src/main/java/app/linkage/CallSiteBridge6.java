/*
 * A PanelState named CallSiteBridge6 in the MISC category; it overrides nothing.
 */
package app.linkage;

public class CallSiteBridge6 extends PanelState {
   public CallSiteBridge6() {
      super("CallSiteBridge6", "", Category.MISC);
   }
}

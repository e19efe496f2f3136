/*
 * A PanelState named CallSiteDispatch in the MISC category; it overrides nothing.
 */
package app.linkage;

public class CallSiteDispatch extends PanelState {
   public CallSiteDispatch() {
      super("CallSiteDispatch", "", Category.MISC);
   }
}

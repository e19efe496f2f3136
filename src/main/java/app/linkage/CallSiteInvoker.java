/*
 * A PanelState named CallSiteInvoker in the MISC category; it overrides nothing.
 */
package app.linkage;

public class CallSiteInvoker extends PanelState {
   public CallSiteInvoker() {
      super("CallSiteInvoker", "", Category.MISC);
   }
}

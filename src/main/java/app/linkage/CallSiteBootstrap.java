/*
 * A PanelState named CallSiteBootstrap in the MISC category; it overrides nothing.
 */
package app.linkage;

public class CallSiteBootstrap extends PanelState {
   public CallSiteBootstrap() {
      super("CallSiteBootstrap", "", Category.MISC);
   }
}

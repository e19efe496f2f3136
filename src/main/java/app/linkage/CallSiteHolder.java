/*
 * A PanelState named CallSiteHolder in the MISC category; it overrides nothing.
 */
package app.linkage;

public class CallSiteHolder extends PanelState {
   public CallSiteHolder() {
      super("CallSiteHolder", "", Category.MISC);
   }
}

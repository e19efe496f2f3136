/*
 * A PanelState named ActionFeature in the MISC category; it overrides nothing.
 */
package app.linkage;

public class ActionFeature extends PanelState {
   public ActionFeature() {
      super("ActionFeature", "", Category.MISC);
   }
}

/*
 * A PanelState named AddonModule in the MISC category; it overrides nothing.
 */
package app.linkage;

public class AddonModule extends PanelState {
   public AddonModule() {
      super("AddonModule", "", Category.MISC);
   }
}

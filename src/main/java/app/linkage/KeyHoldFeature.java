/*
 * Declares a PanelState named KeyHoldFeature under Category.MISC, with empty second argument.
 */
package app.linkage;

public class KeyHoldFeature extends PanelState {
   public KeyHoldFeature() {
      super("KeyHoldFeature", "", Category.MISC);
   }
}

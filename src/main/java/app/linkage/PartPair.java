/*
 * Passes PanelState only its name, an empty text and MISC.
 */
package app.linkage;

public class PartPair extends PanelState {
   public PartPair() {
      super("PartPair", "", Category.MISC);
   }
}

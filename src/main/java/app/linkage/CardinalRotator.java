/*
 * A PanelState named CardinalRotator in the PLAYER category; it overrides nothing.
 */
package app.linkage;

public class CardinalRotator extends PanelState {
   public CardinalRotator() {
      super("CardinalRotator", "", Category.PLAYER);
   }
}

/*
 * A PanelState named AngleMover in the PLAYER category; it overrides nothing.
 */
package app.linkage;

public class AngleMover extends PanelState {
   public AngleMover() {
      super("AngleMover", "", Category.PLAYER);
   }
}

/*
 * A bare PLAYER module, passing its name and an empty text.
 */
package app.linkage;

public class ReachHelper extends PanelState {
   public ReachHelper() {
      super("ReachHelper", "", Category.PLAYER);
   }
}

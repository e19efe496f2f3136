/*
 * Declares a PanelState named MovementHandler under Category.MOVEMENT, with empty second argument.
 */
package app.linkage;

public class MovementHandler extends PanelState {
   public MovementHandler() {
      super("MovementHandler", "", Category.MOVEMENT);
   }
}

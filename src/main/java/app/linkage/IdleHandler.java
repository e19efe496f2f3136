/*
 * A misc module named IdleHandler that adds no settings or behaviour of its own.
 */
package app.linkage;

public class IdleHandler extends PanelState {
   public IdleHandler() {
      super("IdleHandler", "", Category.MISC);
   }
}

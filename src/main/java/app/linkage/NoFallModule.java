/*
 * Declares a PanelState named NoFallModule under Category.PLAYER, with empty second argument.
 */
package app.linkage;

public class NoFallModule extends PanelState {
   public NoFallModule() {
      super("NoFallModule", "", Category.PLAYER);
   }
}

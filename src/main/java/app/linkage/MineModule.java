/*
 * Declares a PanelState named MineModule under Category.PLAYER, with empty second argument.
 */
package app.linkage;

public class MineModule extends PanelState {
   public MineModule() {
      super("MineModule", "", Category.PLAYER);
   }
}

/*
 * Declares a PanelState named InventoryHooks under Category.PLAYER, with empty second argument.
 */
package app.linkage;

public class InventoryHooks extends PanelState {
   public InventoryHooks() {
      super("InventoryHooks", "", Category.PLAYER);
   }
}

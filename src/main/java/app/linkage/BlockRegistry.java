/*
 * A PanelState named BlockRegistry in the WORLD category; it overrides nothing.
 */
package app.linkage;

public class BlockRegistry extends PanelState {
   public BlockRegistry() {
      super("BlockRegistry", "", Category.WORLD);
   }
}

/*
 * A PanelState named BlockCallSites in the WORLD category; it overrides nothing.
 */
package app.linkage;

public class BlockCallSites extends PanelState {
   public BlockCallSites() {
      super("BlockCallSites", "", Category.WORLD);
   }
}

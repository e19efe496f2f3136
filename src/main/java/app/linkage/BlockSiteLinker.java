/*
 * A PanelState named BlockSiteLinker in the WORLD category; it overrides nothing.
 */
package app.linkage;

public class BlockSiteLinker extends PanelState {
   public BlockSiteLinker() {
      super("BlockSiteLinker", "", Category.WORLD);
   }
}

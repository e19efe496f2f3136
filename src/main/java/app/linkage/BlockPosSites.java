/*
 * A PanelState named BlockPosSites in the WORLD category; it overrides nothing.
 */
package app.linkage;

public class BlockPosSites extends PanelState {
   public BlockPosSites() {
      super("BlockPosSites", "", Category.WORLD);
   }
}

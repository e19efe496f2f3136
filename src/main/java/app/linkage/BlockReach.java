/*
 * A PanelState named BlockReach in the PLAYER category; it overrides nothing.
 */
package app.linkage;

public class BlockReach extends PanelState {
   public BlockReach() {
      super("BlockReach", "", Category.PLAYER);
   }
}

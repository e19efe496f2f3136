/*
 * A bare MISC module with no members beyond its constructor.
 */
package app.linkage;

public class UtilityModule extends PanelState {
   public UtilityModule() {
      super("UtilityModule", "", Category.MISC);
   }
}

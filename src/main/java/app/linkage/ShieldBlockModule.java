/*
 * A bare COMBAT module that adds nothing beyond its constructor.
 */
package app.linkage;

public class ShieldBlockModule extends PanelState {
   public ShieldBlockModule() {
      super("ShieldBlockModule", "", Category.COMBAT);
   }
}

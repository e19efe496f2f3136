/*
 * A bare COMBAT module; only its name and category are set.
 */
package app.linkage;

public class ShulkerBulletAura extends PanelState {
   public ShulkerBulletAura() {
      super("ShulkerBulletAura", "", Category.COMBAT);
   }
}

/*
 * A PanelState named AutoAttack in the COMBAT category; it overrides nothing.
 */
package app.linkage;

public class AutoAttack extends PanelState {
   public AutoAttack() {
      super("AutoAttack", "", Category.COMBAT);
   }
}

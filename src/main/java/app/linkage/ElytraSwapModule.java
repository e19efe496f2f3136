/*
 * A movement module named ElytraSwapModule that adds no settings or behaviour of its own.
 */
package app.linkage;

public class ElytraSwapModule extends PanelState {
   public ElytraSwapModule() {
      super("ElytraSwapModule", "", Category.MOVEMENT);
   }
}

/*
 * A PanelState named BowAimAssist in the COMBAT category; it overrides nothing.
 */
package app.linkage;

public class BowAimAssist extends PanelState {
   public BowAimAssist() {
      super("BowAimAssist", "", Category.COMBAT);
   }
}

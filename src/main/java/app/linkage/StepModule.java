/*
 * A bare MOVEMENT module with no settings, handlers or overrides here.
 */
package app.linkage;

public class StepModule extends PanelState {
   public StepModule() {
      super("StepModule", "", Category.MOVEMENT);
   }
}

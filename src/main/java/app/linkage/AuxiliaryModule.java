/*
 * A PanelState named AuxiliaryModule in the MISC category; it overrides nothing.
 */
package app.linkage;

public class AuxiliaryModule extends PanelState {
   public AuxiliaryModule() {
      super("AuxiliaryModule", "", Category.MISC);
   }
}

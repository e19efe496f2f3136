/*
 * A misc module named ExtraModule that adds no settings or behaviour of its own.
 */
package app.linkage;

public class ExtraModule extends PanelState {
   public ExtraModule() {
      super("ExtraModule", "", Category.MISC);
   }
}

/*
 * A bare MISC module giving PanelState its name and empty text.
 */
package app.linkage;

public class SupportModule extends PanelState {
   public SupportModule() {
      super("SupportModule", "", Category.MISC);
   }
}

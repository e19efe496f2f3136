/*
 * Declares a PanelState named MiscModule under Category.MISC, with empty second argument.
 */
package app.linkage;

public class MiscModule extends PanelState {
   public MiscModule() {
      super("MiscModule", "", Category.MISC);
   }
}

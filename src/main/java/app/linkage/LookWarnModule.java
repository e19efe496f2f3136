/*
 * Declares a PanelState named LookWarnModule under Category.RENDER, with empty second argument.
 */
package app.linkage;

public class LookWarnModule extends PanelState {
   public LookWarnModule() {
      super("LookWarnModule", "", Category.RENDER);
   }
}

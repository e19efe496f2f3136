/*
 * A bare PLAYER module that passes only name, empty text, category.
 */
package app.linkage;

public class ToolModule extends PanelState {
   public ToolModule() {
      super("ToolModule", "", Category.PLAYER);
   }
}

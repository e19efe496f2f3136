/*
 * A misc module named ExtensionModule that adds no settings or behaviour of its own.
 */
package app.linkage;

public class ExtensionModule extends PanelState {
   public ExtensionModule() {
      super("ExtensionModule", "", Category.MISC);
   }
}

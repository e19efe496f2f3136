/*
 * A misc module named HelpScreen that adds no settings or behaviour of its own.
 */
package app.linkage;

public class HelpScreen extends PanelState {
   public HelpScreen() {
      super("HelpScreen", "", Category.MISC);
   }
}

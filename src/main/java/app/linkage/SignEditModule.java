/*
 * A bare WORLD module, passing its name and an empty text.
 */
package app.linkage;

public class SignEditModule extends PanelState {
   public SignEditModule() {
      super("SignEditModule", "", Category.WORLD);
   }
}

/*
 * A bare MISC module: name, empty text and category only.
 */
package app.linkage;

public class SessionClient extends PanelState {
   public SessionClient() {
      super("SessionClient", "", Category.MISC);
   }
}

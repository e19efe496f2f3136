/*
 * A bare MISC module, declaring nothing past its constructor.
 */
package app.linkage;

public class TeleportNotifier extends PanelState {
   public TeleportNotifier() {
      super("TeleportNotifier", "", Category.MISC);
   }
}

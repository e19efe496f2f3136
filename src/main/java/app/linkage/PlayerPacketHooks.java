/*
 * A bare PLAYER module that declares no settings or handlers here.
 */
package app.linkage;

public class PlayerPacketHooks extends PanelState {
   public PlayerPacketHooks() {
      super("PlayerPacketHooks", "", Category.PLAYER);
   }
}

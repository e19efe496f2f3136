package app.linkage;

/**
 * One of the helpers ConnectionState owns; it reads its settings from that module.
 */
public class PanelHelper {
   public ConnectionState settings;

   public PanelHelper(ConnectionState settings) {
      this.settings = settings;
   }

   /** Called when the player leaves a world (WorldClientHook); the helper holds nothing open yet. */
   public void close() {
   }
}

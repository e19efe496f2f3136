package app.linkage;

/**
 * One of the helpers ConnectionState owns; it reads its settings from that module.
 */
public class PanelHelper {
   public ConnectionState settings;

   public PanelHelper(ConnectionState settings) {
      this.settings = settings;
   }
}

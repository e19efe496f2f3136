package app.linkage;

/**
 * One of the helpers ConnectionState owns; it reads its settings from that module.
 */
public class BlockCallSites5 {
   public ConnectionState settings;
   /** Set to -1 when the player leaves a world (WorldClientHook). */
   public int timeout = -1;

   public BlockCallSites5(ConnectionState settings) {
      this.settings = settings;
   }
}

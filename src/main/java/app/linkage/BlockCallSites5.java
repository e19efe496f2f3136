package app.linkage;

/**
 * One of the helpers ConnectionState owns; it reads its settings from that module.
 */
public class BlockCallSites5 {
   public ConnectionState settings;

   public BlockCallSites5(ConnectionState settings) {
      this.settings = settings;
   }
}

package app.linkage;

/**
 * One of the helpers ConnectionState owns; it reads its settings from that module.
 */
public class BlockCallSites5 {
   public ConnectionState settings;

   public BlockCallSites5(ConnectionState settings) {
      this.settings = settings;
   }

   /** Called when the player leaves a world (WorldClientHook); the helper holds nothing open yet. */
   public void close() {
   }

   /** Before ConnectionState is switched on or off; nothing in the tree shows this helper's work. */
   public void enter() {
   }

   /** When ConnectionState is switched on; nothing in the tree shows this helper's work. */
   public void start() {
   }

   /** Each tick while ConnectionState is on; nothing in the tree shows this helper's work. */
   public void tick() {
   }
}

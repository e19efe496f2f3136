package app.linkage;

/**
 * One of the helpers ConnectionState owns; it reads its settings from that module.
 */
public class PageIndex {
   public ConnectionState settings;

   public PageIndex(ConnectionState settings) {
      this.settings = settings;
   }

   /** A key pressed in the game; the chat automation binds no key of its own yet. */
   public void handle(int key) {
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

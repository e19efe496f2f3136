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
}

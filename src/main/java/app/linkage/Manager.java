package app.linkage;

/**
 * The mod's two menus that ConfigScreen opens, kept from one opening to the next: the click GUI
 * (one panel per category) and the colour menu. Each goes back to its returnScreen on Escape.
 */
public class Manager {
   /** The click GUI. */
   public static final NodeBinder Commands = new NodeBinder();

   public static class Chunks {
      /** The colour menu. */
      public static final MenuScreen Registry = new MenuScreen();
   }
}

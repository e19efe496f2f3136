package app.linkage;

/**
 * The groups modules are listed under; the click GUI shows one panel per category.
 */
public enum Category {
   COMBAT,
   MOVEMENT,
   RENDER,
   PLAYER,
   WORLD,
   MISC,
   HUD,
   CHAT,
   GENERAL,
   CONFIG,
   OVERLAY,
   SETTINGS,
   BLOCKS,
   TOGGLE,
   DEFAULT;

   /** The colour a module of this category starts with (-1: white, as PanelState.resolveCount). */
   public final int defaultCount = -1;
}

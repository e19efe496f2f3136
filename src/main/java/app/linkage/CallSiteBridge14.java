package app.linkage;

import java.util.ArrayList;

/**
 * The list of completions shown above the chat input while a command is typed (filled and drawn
 * by CallSiteBridge, the chat screen's command helper). There is one, for the chat screen.
 */
public class CallSiteBridge14 {
   public static final CallSiteBridge14 panel = new CallSiteBridge14();
   /** Height of one row, in pixels. */
   public static final int ROW_HEIGHT = 12;
   /** Rows shown at once; the mouse wheel scrolls through the rest. */
   public static final int MAX_ROWS = 10;

   public final ArrayList<Suggestion> entries = new ArrayList<>();
   /** Index in entries of the row Tab takes. */
   public int selected;
   /** Index in entries of the top row shown. */
   public int scroll;
   private boolean visible;

   public void setVisible(boolean visible) {
      this.visible = visible;
   }

   public boolean isVisible() {
      return this.visible;
   }

   public int shownRows() {
      return Math.min(this.entries.size(), MAX_ROWS);
   }

   /**
    * How far up from its own top the chat input's background reaches, so that it also lies behind
    * the list while the list is shown (0 while it is hidden; negative is up).
    */
   public static int getChatOffset() {
      return panel.visible ? -panel.shownRows() * ROW_HEIGHT : 0;
   }
}

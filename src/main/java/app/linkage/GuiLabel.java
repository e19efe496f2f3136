package app.linkage;

/**
 * One row of a ScreenBase list.
 */
public interface GuiLabel {
   /** 0 unless the row gives its own. */
   default int getMaxLength() {
      return 0;
   }

   int getCount();

   /** The row's width. */
   int getX();

   String getTitle();

   /** Runs when the row is clicked: the row's place, then the mouse position and button. */
   void drawRect(int x, int y, int mouseX, int mouseY, int button);

   /** The row's height. */
   int getHeight();

   /** The row's text. */
   String getLabel();

   /** Draws the row at x, y in the given size. */
   void drawBox(int x, int y, int width, int height);

   int getDefaultValue();
}

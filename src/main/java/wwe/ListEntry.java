package wwe;

import app.linkage.GuiLabel;

/**
 * One tile of BlockListScreen: a block's item icon with a short label, its registry name, its
 * size and padding, and what a click does. It is a ScreenBase row (GuiLabel): the row's width is
 * the tile's, its title the block's name, a click on the row is a click on the tile, and drawing
 * the row draws the icon at the row's corner and the label along the row's bottom edge.
 */
public interface ListEntry extends GuiLabel {
   @Override
   String getLabel();

   void onClick(int x, int y, int mouseX, int mouseY, int button);

   @Override
   int getHeight();

   /** Draws the label centred on textX + getWidth() / 2, ending at textY. */
   void drawText(int iconX, int iconY, int textX, int textY);

   /** Draws the item icon inside the tile whose corner is iconX, iconY. */
   void drawIcon(int iconX, int iconY, int textX, int textY);

   String getName();

   int getWidth();

   int getPaddingX();

   int getPaddingY();

   @Override
   default int getX() {
      return getWidth();
   }

   @Override
   default String getTitle() {
      return getName();
   }

   @Override
   default void drawRect(int x, int y, int mouseX, int mouseY, int button) {
      onClick(x, y, mouseX, mouseY, button);
   }

   @Override
   default void drawBox(int x, int y, int width, int height) {
      drawIcon(x, y, x, y + height);
      drawText(x, y, x, y + height);
   }

   @Override
   default int getCount() {
      return getPaddingX();
   }

   @Override
   default int getDefaultValue() {
      return getPaddingY();
   }
}

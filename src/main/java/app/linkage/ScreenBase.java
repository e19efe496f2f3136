package app.linkage;

import java.io.IOException;
import java.util.ArrayList;

import net.minecraft.client.gui.GuiScreen;

/**
 * A screen that lists its rows one under another in a panel (in columns when they pass its bottom), opened over the screen it goes back to.
 * Clicking a row runs that row's click handler; Escape goes back to the parent screen.
 */
public class ScreenBase extends GuiScreen {
   public GuiScreen parentScreen;
   public ArrayList<GuiLabel> entries;
   /** The third constructor argument, as given; nothing in the tree reads it yet. */
   public boolean flag;
   /** How far the panel stays inside the screen's edges. */
   private static final int MARGIN = 20;
   /** The panel the screen is drawn in, placed by layout(): its edges. */
   public int panelLeft;
   public int panelTop;
   public int panelRight;
   public int panelBottom;
   /** The height of the strip at the top of the panel, above the rows. */
   public int headerHeight = 20;
   /** The gap kept between the panel's edges and what is drawn inside it. */
   public int panelPadding = 5;
   /** Set once layout() has placed the panel; what a subclass places from its edges follows it from then on. */
   public boolean repositioning;

   public ScreenBase(GuiScreen parentScreen, ArrayList<GuiLabel> entries, boolean flag) {
      this.parentScreen = parentScreen;
      this.entries = entries;
      this.flag = flag;
   }

   /** A screen with no parent screen and no rows given; a subclass builds its own. */
   public ScreenBase() {
      this(null, null, false);
   }

   /** The rows to show: by default the ones given to the constructor; a subclass may build its own. */
   public ArrayList<GuiLabel> buildEntries() {
      return this.entries;
   }

   /** Places the panel inside the screen, MARGIN from each edge. */
   public void layout() {
      this.panelLeft = MARGIN;
      this.panelTop = MARGIN;
      this.panelRight = this.field_146294_l - MARGIN;
      this.panelBottom = this.field_146295_m - MARGIN;
      this.repositioning = true;
   }

   @Override
   public void func_73866_w_() {
      this.layout();
      super.func_73866_w_();
   }

   @Override
   public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
      if (this.repositioning) {
         func_73734_a(this.panelLeft, this.panelTop, this.panelRight, this.panelBottom, 0x90000000);
      }
      if (this.entries != null) {
         int y = this.panelTop + this.headerHeight;
         int left = this.panelLeft + this.panelPadding;
         int columnWidth = 0;
         for (GuiLabel row : this.entries) {
            // a row that would pass the panel's bottom starts the next column
            if (y + row.getHeight() > this.panelBottom && columnWidth > 0) {
               left += columnWidth;
               y = this.panelTop + this.headerHeight;
               columnWidth = 0;
            }
            row.drawBox(left, y, row.getX(), row.getHeight());
            columnWidth = Math.max(columnWidth, row.getX());
            y += row.getHeight();
         }
      }
      super.func_73863_a(mouseX, mouseY, partialTicks);
   }

   @Override
   public void func_73864_a(int mouseX, int mouseY, int mouseButton) throws IOException {
      super.func_73864_a(mouseX, mouseY, mouseButton);
      if (this.entries == null) {
         return;
      }
      int y = this.panelTop + this.headerHeight;
      int left = this.panelLeft + this.panelPadding;
      int columnWidth = 0;
      for (GuiLabel row : this.entries) {
         if (y + row.getHeight() > this.panelBottom && columnWidth > 0) {
            left += columnWidth;
            y = this.panelTop + this.headerHeight;
            columnWidth = 0;
         }
         columnWidth = Math.max(columnWidth, row.getX());
         if (mouseX >= left && mouseX < left + row.getX() && mouseY >= y && mouseY < y + row.getHeight()) {
            row.drawRect(left, y, mouseX, mouseY, mouseButton);
            return;
         }
         y += row.getHeight();
      }
   }

   @Override
   protected void func_73869_a(char typedChar, int keyCode) throws IOException {
      if (keyCode == 1) {
         this.field_146297_k.func_147108_a(this.parentScreen);
         return;
      }
      super.func_73869_a(typedChar, keyCode);
   }
}

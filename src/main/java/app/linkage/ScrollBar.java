package app.linkage;

import net.minecraft.client.gui.Gui;

/**
 * The scroll bar at the right edge of a panel's rows. It is active while the rows are taller than
 * 20 rows; then it shows which part of them is in view and, held with the left button, scrolls
 * them (the panel's marginTop).
 */
public class ScrollBar extends Widget {
   public PanelWidget panel;
   /** The rows are taller than 20 rows, so the bar shows and scrolls. */
   public boolean active;
   /** The bar is held with the mouse. */
   public boolean draggable;

   public ScrollBar(PanelWidget panel) {
      super(panel.parent, panel.x + panel.width - 2, panel.y + panel.height, 2, 20 * 12);
      this.panel = panel;
   }

   /** The accent colour of the click GUI (OverlayScreen2.rangeSetting) with the given alpha. */
   public static int accent(int alpha) {
      OverlayScreen2 settings = Registry.instance.getModule(OverlayScreen2.class);
      ColorLabel color = settings == null ? null : settings.rangeSetting;
      if (color == null || color.toColor() == null) {
         return alpha << 24 | 0x464646;
      }
      return alpha << 24 | (color.toColor().getRGB() & 0xFFFFFF);
   }

   /** Scrolls the rows to marginTop, kept between the first row and the last 20 rows. */
   public void scrollTo(int marginTop) {
      int lowest = Math.min(0, 20 * 12 - this.panel.rowsHeight());
      this.panel.marginTop = Math.max(lowest, Math.min(0, marginTop));
   }

   @Override
   public void tick() {
   }

   @Override
   public boolean onMouseClicked(int mouseX, int mouseY, int button) {
      if (this.active && this.panel.focused && button == 0 && contains(mouseX, mouseY)) {
         this.draggable = true;
         return true;
      }
      return false;
   }

   @Override
   public void onMouseDragged(int mouseX, int mouseY, int state) {
      this.draggable = false;
   }

   @Override
   public void onMouseReleased(int mouseX, int mouseY) {
   }

   @Override
   public void draw(int mouseX, int mouseY, float partialTicks) {
      this.x = this.panel.x + this.panel.width - this.width;
      this.y = this.panel.y + this.panel.height;
      if (!this.active || !this.panel.focused) {
         return;
      }
      int rows = Math.max(this.panel.rowsHeight(), this.height);
      int thumb = Math.max(8, this.height * this.height / rows);
      if (this.draggable) {
         scrollTo(-((mouseY - this.y - thumb / 2) * rows / this.height));
      }
      int top = this.y + -this.panel.marginTop * this.height / rows;
      Gui.func_73734_a(this.x, this.y, this.x + this.width, this.y + this.height, 0x60000000);
      Gui.func_73734_a(this.x, top, this.x + this.width, top + thumb, accent(255));
   }
}

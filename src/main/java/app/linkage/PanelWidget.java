package app.linkage;

import net.minecraft.client.gui.Gui;

/**
 * A titled panel of the click GUI (the category panels, the config list, the search panel): a
 * header row with the title, which a right click expands (focused) to show the panel's rows below
 * it and a left drag moves. Rows taller than 20 rows scroll: marginTop is how far they are
 * scrolled up, and scrollBar shows it and changes it.
 *
 * The hooks carry the names the panels override. Widget's initGui, tick, drawScreen,
 * onMouseClicked, onKeyTyped and render(int, int, int) (the mouse release) come here as init,
 * update, draw, mouseClicked, keyTyped and mouseDragged; layout (the screen closing) as
 * onGuiClosed. mouseReleased runs for every panel on every click on the screen, over it or not.
 */
public class PanelWidget extends Widget {
   public String title;
   public ScrollBar scrollBar;
   /** Whether the arrow keys and the mouse wheel may scroll or move this panel. */
   public boolean resizable = true;
   private boolean dragging;
   private int dragX;
   private int dragY;

   public PanelWidget(LayoutEditorScreen parent, String title) {
      super(parent, parent.margin, parent.margin, 88, 14);
      this.title = title;
      this.scrollBar = new ScrollBar(this);
   }

   /** The height of the rows below the header, counting the rows of expanded rows, as LayoutEditorScreen.layoutPanel stacks them. */
   public int rowsHeight() {
      int total = 0;
      for (Widget child : this.children) {
         total += child.height;
         if (child.focused) {
            for (Widget nested : child.children) {
               total += nested.height;
               if (nested.focused) {
                  for (Widget leaf : nested.children) {
                     if (leaf.enabled) {
                        total += leaf.height;
                     }
                  }
               }
            }
         }
      }
      return total;
   }

   /** The header, and the rows below it as far as they show (20 rows at most) while expanded. */
   public int getHeight() {
      return this.focused ? this.height + Math.min(rowsHeight(), 20 * 12) : this.height;
   }

   /** The width the panel takes; a panel whose rows need more overrides it. */
   public int getMaxHeight() {
      return this.width;
   }

   public boolean isMouseOver(int mouseX, int mouseY) {
      return mouseX >= this.x && mouseX < this.x + this.width && mouseY >= this.y && mouseY < this.y + getHeight();
   }

   @Override
   public void tick() {
      update();
   }

   public void update() {
      this.width = getMaxHeight();
   }

   @Override
   public void init() {
      this.dragging = false;
   }

   @Override
   public void layout() {
      onGuiClosed();
   }

   public void onGuiClosed() {
      this.dragging = false;
   }

   @Override
   public void draw(int mouseX, int mouseY, float partialTicks) {
      if (this.dragging) {
         this.x = mouseX - this.dragX;
         this.y = mouseY - this.dragY;
      }
      Gui.func_73734_a(this.x, this.y, this.x + this.width, this.y + this.height, ScrollBar.accent(230));
      MinecraftRef.fontRenderer.func_175063_a(this.title, this.x + 3, this.y + (this.height - 8) / 2, 0xFFFFFFFF);
   }

   @Override
   public boolean onMouseClicked(int mouseX, int mouseY, int button) {
      return mouseClicked(mouseX, mouseY, button);
   }

   /** A left click on the header starts moving the panel, a right click expands or collapses it. */
   public boolean mouseClicked(int mouseX, int mouseY, int button) {
      if (!contains(mouseX, mouseY)) {
         return false;
      }
      if (button == 0) {
         this.dragging = true;
         this.dragX = mouseX - this.x;
         this.dragY = mouseY - this.y;
         return true;
      }
      if (button == 1) {
         this.focused = !this.focused;
         this.parent.layoutPanel(this);
         return true;
      }
      return false;
   }

   @Override
   public void render(int mouseX, int mouseY, int state) {
      mouseDragged(mouseX, mouseY, state);
   }

   /** The mouse button is let go: the panel stays where it was moved to. */
   public void mouseDragged(int mouseX, int mouseY, int state) {
      this.dragging = false;
   }

   /** Every click on the screen reaches every panel here first; the plain panel has nothing to do with it. */
   public void mouseReleased(int mouseX, int mouseY, int button) {
   }

   @Override
   public void onMouseReleased(int mouseX, int mouseY) {
   }

   /** The box behind a row's description, which the rows of this panel draw at the bottom of the screen. */
   public void drawTooltip(int left, int top, int right, int bottom) {
      Gui.func_73734_a(left, top, right, bottom, 0xD20F0F0F);
      Gui.func_73734_a(left, top, right, top + 1, ScrollBar.accent(255));
   }
}

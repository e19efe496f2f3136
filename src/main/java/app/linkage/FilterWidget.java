package app.linkage;

import net.minecraft.client.gui.GuiTextField;

/**
 * The search row of a panel: a text field just below the panel's header, shown while the panel is
 * expanded. The panel hands it every click on the screen (a click on the field focuses it, any
 * other click unfocuses it); while focused it takes the typed keys.
 */
public class FilterWidget extends Widget {
   public PanelWidget panel;
   public GuiTextField filter;

   public FilterWidget(LayoutEditorScreen screen, PanelWidget panel, int offset) {
      super(screen, panel.x, panel.y + panel.height + offset, panel.width, 12);
      this.panel = panel;
      this.marginLeft = offset;
      this.filter = new GuiTextField(0, MinecraftRef.fontRenderer, this.x, this.y, this.width, this.height);
   }

   @Override
   public void tick() {
      this.filter.func_146178_a();
   }

   @Override
   public boolean onMouseClicked(int mouseX, int mouseY, int button) {
      return contains(mouseX, mouseY);
   }

   @Override
   public void onMouseReleased(int mouseX, int mouseY) {
   }

   @Override
   public void keyTyped(char typedChar, int keyCode) {
      this.filter.func_146201_a(typedChar, keyCode);
   }

   @Override
   public void draw(int mouseX, int mouseY, float partialTicks) {
      this.x = this.panel.x;
      this.y = this.panel.y + this.panel.height + this.panel.marginTop + this.marginLeft;
      this.width = this.panel.width;
      this.filter.field_146209_f = this.x;
      this.filter.field_146210_g = this.y;
      this.filter.field_146218_h = this.width;
      this.filter.field_146219_i = this.height;
      if (this.panel.focused) {
         this.filter.func_146194_f();
      }
   }
}

package app.linkage;

import net.minecraft.client.gui.Gui;

/**
 * A row below a module's row (WidgetGroup) in a click-GUI panel, for one setting of the module or
 * one of its own controls. It sits marginLeft below the module row and shows while that row is
 * expanded and the row is within the panel's 20 rows. It draws a dark background (filled with the
 * accent colour while its setting is on), its text, the accent bar when OverlayScreen2's
 * enabledToggle is on, and, with visibleToggle on, its description at the bottom of the screen
 * while the mouse is over it. A click on it goes to click(button).
 */
public abstract class GroupRow extends Widget {
   public WidgetGroup group;

   protected GroupRow(WidgetGroup group, int offset) {
      super(group.parent, group.x, group.y + group.height + offset, group.width, 12);
      this.group = group;
      this.marginLeft = offset;
   }

   /** The text the row shows. */
   protected abstract String text();

   /** What a click with the given button does; true when it did something. */
   protected abstract boolean click(int button);

   /** Whether the row is filled with the accent colour (its setting is on). */
   protected boolean filled() {
      return false;
   }

   /** The text shown at the bottom of the screen while the mouse is over the row. */
   protected String description() {
      return "";
   }

   /** The row is shown: its module row is expanded and it lies within the panel's 20 rows. */
   public boolean shown() {
      PanelWidget panel = this.group.owner;
      int top = panel.y + panel.height;
      return panel.focused && this.group.focused && this.enabled && this.y >= top && this.y + this.height <= top + 20 * 12;
   }

   @Override
   public void tick() {
   }

   @Override
   public boolean onMouseClicked(int mouseX, int mouseY, int button) {
      return shown() && contains(mouseX, mouseY) && click(button);
   }

   @Override
   public void onMouseReleased(int mouseX, int mouseY) {
      OverlayScreen2 settings = Registry.instance.getModule(OverlayScreen2.class);
      String description = description();
      if (!shown() || !contains(mouseX, mouseY) || description == null || description.isEmpty()
            || settings == null || !settings.visibleToggle.getValue()) {
         return;
      }
      int bottom = this.parent.field_146295_m;
      this.group.owner.drawTooltip(2, bottom - 13, MinecraftRef.fontRenderer.func_78256_a(description) + 10, bottom);
      MinecraftRef.fontRenderer.func_175063_a(description, 6.0F, bottom - 10, 0xFFFFFFFF);
   }

   @Override
   public void draw(int mouseX, int mouseY, float partialTicks) {
      this.x = this.group.x;
      this.y = this.group.y + this.group.height + this.marginLeft;
      this.width = this.group.width;
      if (!shown()) {
         return;
      }
      boolean hovered = contains(mouseX, mouseY) && this.parent.hoveredWidget == this;
      int background = filled() ? ScrollBar.accent(hovered ? 255 : 215) : (hovered ? 0xF50F0F0F : 0xD70F0F0F);
      Gui.func_73734_a(this.x, this.y, this.x + this.width, this.y + this.height, background);
      MinecraftRef.fontRenderer.func_175063_a(text(), this.x + 6, this.y + 2, 0xFFFFFFFF);
      OverlayScreen2 settings = Registry.instance.getModule(OverlayScreen2.class);
      if (settings != null && settings.enabledToggle.getValue()) {
         drawWidget(ScrollBar.accent(255));
      }
   }

   /** Saves the settings after a change. */
   protected static void save() {
      MinecraftRef.getInstance().saveSettings();
   }
}

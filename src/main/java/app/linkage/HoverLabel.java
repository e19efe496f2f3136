package app.linkage;

/**
 * The "shown" row of a module: filled while the module is listed on the HUD (PanelState.isVisible);
 * a left click switches it.
 */
public class HoverLabel extends GroupRow {
   public HoverLabel(WidgetGroup group, int offset) {
      super(group, offset);
   }

   @Override
   protected String text() {
      return "Shown";
   }

   @Override
   protected boolean filled() {
      return this.group.target.isVisible();
   }

   @Override
   protected boolean click(int button) {
      if (button != 0) {
         return false;
      }
      this.group.target.setVisible(!this.group.target.isVisible());
      save();
      return true;
   }
}

/*
 * Shows a BooleanLinkageCall by its name, with its description as the hover text at the screen's
 * bottom.
 */
package app.linkage;

/**
 * The row of an on/off setting: filled while on; a left click switches it.
 */
public class HudElementWidget extends GroupRow {
   public BooleanLinkageCall setting;

   public HudElementWidget(WidgetGroup group, BooleanLinkageCall setting, int offset) {
      super(group, offset);
      this.setting = setting;
   }

   @Override
   protected String text() {
      return this.setting.name;
   }

   @Override
   protected String description() {
      return this.setting.description;
   }

   @Override
   protected boolean filled() {
      // A null value counts as off, so the row is empty and the next click sets true.
      return Boolean.TRUE.equals(this.setting.getValue());
   }

   @Override
   protected boolean click(int button) {
      if (button != 0) {
         return false;
      }
      // Sets the opposite of what the row shows, then writes all settings to disk at once.
      this.setting.setValue(!filled());
      save();
      return true;
   }
}

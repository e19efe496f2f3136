package app.linkage;

/**
 * The row of a mode setting: shows "name: mode"; a left click picks the next mode, a right click
 * the one before.
 */
public class ListEntryWidget extends GroupRow {
   public StringListEntry setting;

   public ListEntryWidget(WidgetGroup group, StringListEntry setting, int offset) {
      super(group, offset);
      this.setting = setting;
   }

   @Override
   protected String text() {
      return this.setting.name + ": " + this.setting.getValue();
   }

   @Override
   protected String description() {
      return this.setting.description;
   }

   @Override
   protected boolean click(int button) {
      int count = this.setting.items.size();
      if (count == 0 || (button != 0 && button != 1)) {
         return false;
      }
      int index = this.setting.items.indexOf(this.setting.getValue());
      index = button == 0 ? (index + 1) % count : (index <= 0 ? count - 1 : index - 1);
      this.setting.setValue(this.setting.items.get(index));
      save();
      return true;
   }
}

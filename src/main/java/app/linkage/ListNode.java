package app.linkage;

/**
 * The row of an EntryGroup setting: shows "name: value"; clicks do nothing.
 */
public class ListNode extends GroupRow {
   public EntryGroup setting;

   public ListNode(WidgetGroup group, EntryGroup setting, int offset) {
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
      return false;
   }
}

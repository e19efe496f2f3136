package app.linkage;

/**
 * A setting that a module's panel row shows as "name: value" (ListNode) without editing it.
 */
public class EntryGroup extends Binding<Object> {
   public EntryGroup(String name, PanelState owner, String description, Object value) {
      super(name, owner, description, value);
   }
}

/*
 * A Boolean setting that both constructors register through Binding, and that reports every write
 * to an optional listener.
 */
package app.linkage;

/**
 * An on/off setting.
 */
public class BooleanLinkageCall extends Binding<Boolean> {
   /** Told of each change of the value, if set. */
   public ChangeListener changeListener;

   public BooleanLinkageCall(String name, PanelState owner, String description, boolean value) {
      super(name, owner, description, value);
   }

   public BooleanLinkageCall(String name, Binding<?> parent, String description, boolean value) {
      super(name, parent, description, value);
   }

   @Override
   public void setValue(Boolean value) {
      // The old value is read before the store so the listener gets before and after; there is no
      // equality check, so writing true over true still calls onChange(true, true).
      Boolean old = getValue();
      super.setValue(value);
      if (this.changeListener != null) this.changeListener.onChange(old, value);
   }
}

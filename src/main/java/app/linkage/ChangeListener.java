package app.linkage;

/**
 * Told when a setting's value changes, with the value before and the value after.
 */
public interface ChangeListener {
   void onChange(Object oldValue, Object newValue);
}

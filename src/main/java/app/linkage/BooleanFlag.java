/*
 * A contract for anything that can be switched on or off and asked its state.
 */
package app.linkage;

public interface BooleanFlag {
   void setEnabled(boolean state);

   boolean isEnabled();
}

/*
 * Keeps a plain boolean enabled flag for subclasses, false until setEnabled is called.
 */
package app.linkage;

public abstract class ToggleState implements LinkageFlags, BooleanFlag {
   private boolean active;

   @Override
   public void setEnabled(boolean state) {
      this.active = state;
   }

   protected ToggleState() {
   }

   @Override
   public boolean isEnabled() {
      return this.active;
   }
}

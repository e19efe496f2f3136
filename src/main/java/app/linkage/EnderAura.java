/*
 * A combat module whose init makes two list settings it owns, Aim and Rotate, each with no options
 * to pick from.
 */
package app.linkage;

public class EnderAura extends PanelState {
   public StringListEntry aimMode;
   public StringListEntry rotateMode;

   public EnderAura() {
      super("EnderAura", "", Category.COMBAT);
   }

   @Override
   public void init() {
      this.aimMode = new StringListEntry("Aim", this, "", "", new String[0]);
      this.rotateMode = new StringListEntry("Rotate", this, "", "", new String[0]);
   }
}

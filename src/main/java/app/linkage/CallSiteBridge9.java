/*
 * A MOVEMENT-category PanelState whose init() creates a Mode list setting with no options.
 */
package app.linkage;

public class CallSiteBridge9 extends PanelState {
   public StringListEntry mode;

   public CallSiteBridge9() {
      super("CallSiteBridge9", "", Category.MOVEMENT);
   }

   @Override
   public void init() {
      this.mode = new StringListEntry("Mode", this, "", "", new String[0]);
   }
}

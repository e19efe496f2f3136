/*
 * A PLAYER module with two boolean settings, Keep screens and Stop portals, both given true.
 */
package app.linkage;

public class TeleportConfirmBlocker extends PanelState {
   public BooleanLinkageCall modeSetting;
   public BooleanLinkageCall stopSetting;

   public TeleportConfirmBlocker() {
      super("TeleportConfirmBlocker", "", Category.PLAYER);
   }

   /**
    * Both setting fields stay null from construction until init runs.
    */
   @Override
   public void init() {
      this.modeSetting = new BooleanLinkageCall("Keep screens", this, "", true);
      this.stopSetting = new BooleanLinkageCall("Stop portals", this, "", true);
   }
}

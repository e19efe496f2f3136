package app.linkage;

/**
 * The click GUI's own settings, read by its panels and rows: linkedSite picks how panels scroll and
 * clip their rows, settings how a panel's scroll bar takes the mouse, rangeSetting is the accent
 * colour, enabledToggle draws an accent bar at each row's left edge, visibleToggle shows a row's
 * description at the bottom of the screen while the mouse is over it.
 */
public class OverlayScreen2 extends PanelState {
   public StringListEntry linkedSite;
   public StringListEntry settings;
   public ColorLabel rangeSetting;
   public BooleanLinkageCall enabledToggle;
   public BooleanLinkageCall visibleToggle;

   public OverlayScreen2() {
      super("OverlayScreen2", "", Category.HUD);
   }

   @Override
   public void init() {
      this.linkedSite = new StringListEntry("Scroll", this, "", "", new String[0]);
      this.settings = new StringListEntry("Scroll bar", this, "", "", new String[0]);
      this.rangeSetting = new ColorLabel("Accent", "", 70, 130, 180, "OverlayScreen2");
      this.enabledToggle = new BooleanLinkageCall("Accent bar", this, "", false);
      this.visibleToggle = new BooleanLinkageCall("Descriptions", this, "", true);
   }
}

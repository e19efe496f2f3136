package app.linkage;

public class OverlayScreen2 extends PanelState {
   public OverlayScreen2() {
      super("OverlayScreen2", "", Category.HUD);
   }
}

package app.linkage;

public class ScreenFlags extends PanelState {
   public ScreenFlags() {
      super("ScreenFlags", "", Category.RENDER);
   }
}

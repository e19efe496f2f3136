/*
 * A bare RENDER module plus one static flag shared by every instance.
 */
package app.linkage;

public class ScreenFlags extends PanelState {
   public static boolean flag;

   public ScreenFlags() {
      super("ScreenFlags", "", Category.RENDER);
   }
}

/*
 * Declares a RENDER-category PanelState named LoginQuery, plus a shared static flag, guardTwo.
 */
package app.linkage;

public class LoginQuery extends PanelState {
   public static boolean guardTwo;

   public LoginQuery() {
      super("LoginQuery", "", Category.RENDER);
   }
}

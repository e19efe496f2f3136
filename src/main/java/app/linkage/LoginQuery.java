package app.linkage;

public class LoginQuery extends PanelState {
   public LoginQuery() {
      super("LoginQuery", "", Category.RENDER);
   }
}

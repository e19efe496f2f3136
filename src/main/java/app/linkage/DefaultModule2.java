package app.linkage;

public class DefaultModule2 extends PanelState {
   public static boolean guardFlag = false;

   public DefaultModule2() {
      super(StringCipher.decode("", -1400913137), StringCipher.decode("", -296515148), Category.WORLD);
   }
}

package app.linkage;

public class ConfigScreen2 extends PanelState {
   public static boolean guardFlag = false;
   public BooleanLinkageCall toggle;
   public SliderSetting slider;

   public ConfigScreen2() {
      super(StringCipher.decode("", 1684766159), StringCipher.decode("", -1460045952), Category.RENDER);
   }

   @Override
   public void init() {
      if (!guardFlag) {
         this.toggle = new BooleanLinkageCall(StringCipher.decode("", 1157569044), this, StringCipher.decode("", 675781054), '\uf5df' >= '\uf5dd');
         if (!guardFlag) {
            this.slider = new SliderSetting(StringCipher.decode("", 668522624), this, StringCipher.decode("", -623924065), 0.2D, 0.0D, 1.0D);
         }
      }

   }
}

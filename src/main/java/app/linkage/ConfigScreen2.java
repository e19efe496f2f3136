/*
 * Sets up a RENDER-category panel. Its init step creates two settings, a boolean and a slider, and
 * ties each back to this panel. Both settings are skipped while the static guardFlag is set.
 */
package app.linkage;

public class ConfigScreen2 extends PanelState {
   public static boolean guardFlag = false;
   public BooleanLinkageCall expand;
   public SliderSetting slider;

   public ConfigScreen2() {
      super(StringDecoder.decode("", 1684766159), StringDecoder.decode("", -1460045952), Category.RENDER);
   }

   @Override
   public void init() {
      if (!guardFlag) {
         // The last argument compares two char constants, so it is always true.
         this.expand = new BooleanLinkageCall(StringDecoder.decode("", 1157569044), this, StringDecoder.decode("", 675781054), '\uf5df' >= '\uf5dd');
         if (!guardFlag) {
            this.slider = new SliderSetting(StringDecoder.decode("", 668522624), this, StringDecoder.decode("", -623924065), 0.2D, 0.0D, 1.0D);
         }
      }

   }
}

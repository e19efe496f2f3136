/*
 * Panel state that builds its slider setting in init rather than the constructor, so sampler stays
 * null until init runs, and stays null if enabled is true.
 */
package app.linkage;

public class CustomBiomeProvider extends PanelState {
   public SliderSetting sampler;
   public static boolean enabled;

   public CustomBiomeProvider() {
      super(StringDecoder.decode("", 1807443377), StringDecoder.decode("", -1228151840), Category.DEFAULT);
   }

   @Override
   public void init() {
      if (!enabled && !enabled) {
         this.sampler = new SliderSetting(StringDecoder.decode("", -720128500), this, StringDecoder.decode("", 231212746), 0.75D, 0.0D, 1.0D);
      }
   }
}

/*
 * Sets up a RENDER PanelState whose init builds a ColorLabel from decoded strings and the numbers
 * 255, 255 and 0; settings stays null until init runs.
 */
package app.linkage;

public class SettingsModule extends PanelState {
   public ColorLabel settings;

   @Override
   public void init() {
      this.settings = new ColorLabel(
    		  StringDecoder.decode("", -1262395422),
    		   StringDecoder.decode("", -1124866016),
    		  255,
    		  255,
    		  0,
    		   StringDecoder.decode("", -665782227)
      );
   }

   public SettingsModule() {
      super(
    		   StringDecoder.decode("", 760235633),
    		 StringDecoder.decode("", -588186373),
    		Category.RENDER
      );
   }
}

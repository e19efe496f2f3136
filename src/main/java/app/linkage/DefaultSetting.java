/*
 * A misc module named DefaultSetting that adds no settings or behaviour of its own.
 */
package app.linkage;

public class DefaultSetting extends PanelState {
   public DefaultSetting() {
      super("DefaultSetting", "", Category.MISC);
   }
}

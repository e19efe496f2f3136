/*
 * A bare CHAT module: name, empty second text, no settings.
 */
package app.linkage;

public class PassiveFeature extends PanelState {
   public PassiveFeature() {
      super("PassiveFeature", "", Category.CHAT);
   }
}

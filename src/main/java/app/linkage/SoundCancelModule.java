/*
 * A bare MISC module with no settings or overrides of its own.
 */
package app.linkage;

public class SoundCancelModule extends PanelState {
   public SoundCancelModule() {
      super("SoundCancelModule", "", Category.MISC);
   }
}

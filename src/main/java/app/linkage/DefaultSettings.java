/*
 * A misc module named DefaultSettings that adds no settings or behaviour of its own.
 */
package app.linkage;

public class DefaultSettings extends PanelState {
   public DefaultSettings() {
      super("DefaultSettings", "", Category.MISC);
   }
}

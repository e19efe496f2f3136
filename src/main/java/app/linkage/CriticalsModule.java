/*
 * A combat module named CriticalsModule that adds no settings or behaviour of its own.
 */
package app.linkage;

public class CriticalsModule extends PanelState {
   public CriticalsModule() {
      super("CriticalsModule", "", Category.COMBAT);
   }
}

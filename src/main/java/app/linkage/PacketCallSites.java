/*
 * Declares a PanelState named PacketCallSites under Category.MISC, with empty second argument.
 */
package app.linkage;

public class PacketCallSites extends PanelState {
   public PacketCallSites() {
      super("PacketCallSites", "", Category.MISC);
   }
}

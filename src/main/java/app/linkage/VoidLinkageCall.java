/*
 * A bare MISC module; its constructor is its only member.
 */
package app.linkage;

public class VoidLinkageCall extends PanelState {
   public VoidLinkageCall() {
      super("VoidLinkageCall", "", Category.MISC);
   }
}

/*
 * Sets up a PanelState in the RENDER category, passing two decoded strings to the superclass
 * constructor.
 */
package app.linkage;

public class DefaultModule extends PanelState {
   public DefaultModule() {
      super(
    		   StringDecoder.decode("", 1150517170),
    		 StringDecoder.decode("", 1471667805),
    		Category.RENDER
      );
   }
}

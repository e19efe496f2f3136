/*
 * A WORLD-category panel that adds no settings or behaviour beyond what PanelState supplies.
 */
package app.linkage;

public class DefaultModule2 extends PanelState {
   public static boolean guardFlag = false;

   public DefaultModule2() {
      super(StringDecoder.decode("", -1400913137), StringDecoder.decode("", -296515148), Category.WORLD);
   }
}

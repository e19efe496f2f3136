/*
 * A misc module named DecoyTask that adds no settings or behaviour of its own.
 */
package app.linkage;

public class DecoyTask extends PanelState {
   public DecoyTask() {
      super("DecoyTask", "", Category.MISC);
   }
}

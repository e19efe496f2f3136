/*
 * A bare RENDER module; the constructor gives only name and category.
 */
package app.linkage;

public class PotionAlertModule extends PanelState {
   public PotionAlertModule() {
      super("PotionAlertModule", "", Category.RENDER);
   }
}

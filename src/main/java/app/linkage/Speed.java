/*
 * A bare MOVEMENT module that only names itself and its category.
 */
package app.linkage;

public class Speed extends PanelState {
   public Speed() {
      super("Speed", "", Category.MOVEMENT);
   }
}

/*
 * A bare RENDER module; nothing beyond the constructor is declared.
 */
package app.linkage;

public class StatusQuery extends PanelState {
   public StatusQuery() {
      super("StatusQuery", "", Category.RENDER);
   }
}

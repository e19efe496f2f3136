/*
 * A bare MISC module holding a static PlayerEntry list and a static nextId counter.
 */
package app.linkage;

import java.util.ArrayList;

public class ServerRegistry extends PanelState {
   public static final ArrayList<PlayerEntry> entries = new ArrayList<>();
   public static int nextId;

   public ServerRegistry() {
      super("ServerRegistry", "", Category.MISC);
   }
}

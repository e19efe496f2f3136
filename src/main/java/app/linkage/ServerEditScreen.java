package app.linkage;

import net.minecraft.client.gui.GuiScreen;

/**
 * The screen ServerCommand opens to edit one stored entry of ServerRegistry.entries.
 */
public class ServerEditScreen extends GuiScreen {
   public PlayerEntry entry;

   public ServerEditScreen(PlayerEntry entry) {
      this.entry = entry;
   }
}

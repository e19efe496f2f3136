package app.linkage;

import net.minecraft.client.gui.GuiDisconnected;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.GuiScreenServerList;
import net.minecraft.client.multiplayer.ServerData;

import client.mixin.GuiDisconnectedAccessor;
import client.mixin.GuiScreenServerListAccessor;

/**
 * Reads private fields of the game's screens, through their accessor mixins.
 */
public class CallSiteLinker3 {
   /** The screen the disconnect screen goes back to. */
   public static GuiScreen getDisconnectParentScreen(GuiDisconnected screen) {
      return ((GuiDisconnectedAccessor) screen).getParentScreen();
   }

   /** The server the direct-connect screen edits. */
   public static ServerData getServerData(GuiScreenServerList screen) {
      return ((GuiScreenServerListAccessor) screen).getServerData();
   }
}

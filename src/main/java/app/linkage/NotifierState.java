package app.linkage;

import java.util.ArrayList;
import java.util.List;

/**
 * The state ListNotifier relays into chat: the lines received so far, oldest first, and whether
 * the worker that fills them should keep running.
 */
public class NotifierState {
   public List<String> log = new ArrayList<>();
   public boolean keepRunning = true;

   /** Whether a connection to the mod's chat network is open; nothing in the mod opens one yet. */
   public boolean isConnected() {
      return false;
   }

   public void sendPacket(IndexBox packet) {
      throw new IllegalStateException("not connected");
   }
}

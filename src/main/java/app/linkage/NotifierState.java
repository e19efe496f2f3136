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
   /** The messages handed over to be sent on the mod's chat network, oldest first. */
   public final List<IndexBox> outgoing = new ArrayList<>();

   /** Whether a connection to the mod's chat network is open; nothing in the mod opens one yet. */
   public boolean isConnected() {
      return false;
   }

   /**
    * Starts the worker that fills log from the mod's chat network; the network's address is hidden
    * and the mod has no connection code, so there is no worker to start yet.
    */
   public void start() {
   }

   /** Hands a message over to be sent; with no connection open it waits in outgoing. */
   public void sendPacket(IndexBox packet) {
      this.outgoing.add(packet);
   }
}

package app.linkage;

import net.minecraft.network.play.server.SPacketSpawnObject;

/**
 * Posted after the client has handled a packet that spawns an object (NetHandlerPlayMixin).
 */
public class SpawnObjectEvent extends ToggleState {
   public SPacketSpawnObject packet;

   public SpawnObjectEvent(SPacketSpawnObject packet) {
      this.packet = packet;
   }
}

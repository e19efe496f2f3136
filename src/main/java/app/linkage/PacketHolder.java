/*
 * Wraps a Packet that is fixed at construction and read back through getPacket, alongside
 * ToggleState's enabled flag.
 */
package app.linkage;

import net.minecraft.network.Packet;

public class PacketHolder extends ToggleState {
   private Packet packet;

   public PacketHolder(Packet packet) {
      this.packet = packet;
   }

   public Packet getPacket() {
      return this.packet;
   }
}

/*
 * Holds a replaceable Packet together with its own visibility flag. setEnabled and isEnabled are
 * overridden to use that flag, so ToggleState's inherited field is left untouched, and a new
 * holder reports false until setEnabled is called.
 */
package app.linkage;

import net.minecraft.network.Packet;

public class PacketStateHolder extends ToggleState {
   private Packet packet;
   private boolean visible;

   public PacketStateHolder(Packet packet) {
      this.packet = packet;
   }

   @Override
   public void setEnabled(boolean show) {
      this.visible = show;
   }

   @Override
   public boolean isEnabled() {
      return this.visible;
   }

   public void setPacket(Packet packet) {
      this.packet = packet;
   }

   public Packet getPacket() {
      return this.packet;
   }
}

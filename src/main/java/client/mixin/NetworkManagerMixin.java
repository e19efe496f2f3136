/*
 * Turns each packet read from or written to the connection into an EventBus event that listeners
 * can use to drop it. For incoming packets, AttackSpeedUtil sees the packet first and then a
 * PacketHolder is posted. For outgoing packets, a PacketStateHolder is posted. In both hooks, if
 * the event's isEnabled reports true after all listeners have run, the injection cancels at HEAD
 * and vanilla never processes or sends the packet.
 */
package client.mixin;

import io.netty.channel.ChannelHandlerContext;

import net.minecraft.network.NetworkManager;
import net.minecraft.network.Packet;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import app.linkage.AttackSpeedUtil;
import app.linkage.CommandScript;
import app.linkage.EventBus;
import app.linkage.PacketHolder;
import app.linkage.PacketStateHolder;

@Mixin(value = NetworkManager.class, priority = 9999)
public class NetworkManagerMixin {

   public NetworkManagerMixin() {
      boolean guard = CommandScript.strictMode;
   }

   @Inject(
           method = {"channelRead0"},
           at = {@At("HEAD")},
           cancellable = true
   )
   public void onChannelRead(ChannelHandlerContext context, Packet packet, CallbackInfo info) {
      boolean guard = CommandScript.strictMode;
      if(!guard) {
         if(!guard) {
            // Fed every incoming packet before listeners run, including ones a listener later
            // cancels.
            AttackSpeedUtil.handlePacket(packet);
            if(!guard) {
               if(!guard) {
                  PacketHolder e = new PacketHolder(packet);
                  if(!guard) {
                     if(!guard) {
                        EventBus.post(e);
                        if(!guard) {
                           if(!guard) {
                              // isEnabled is read only after posting, so any listener may set it.
                              // A true value cancels and channelRead0 returns before vanilla
                              // handles the packet.
                              if(e.isEnabled()) {
                                 if(guard) {
                                    return;
                                 }

                                 info.cancel();
                                 if(guard) {
                                    return;
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }

   }

   /**
    * The method descriptor limits this hook to the single-argument sendPacket overload.
    */
   @Inject(
           method = {"sendPacket(Lnet/minecraft/network/Packet;)V"},
           at = {@At("HEAD")},
           cancellable = true
   )
   public void onSendPacket(Packet packet, CallbackInfo info) {
      boolean guard = CommandScript.strictMode;
      if(!guard) {
         if(!guard) {
            PacketStateHolder e = new PacketStateHolder(packet);
            if(!guard) {
               if(!guard) {
                  EventBus.post(e);
                  if(!guard) {
                     if(!guard) {
                        e.getPacket();
                        if(!guard) {
                           if(!guard) {
                              if(e.isEnabled()) {
                                 if(guard) {
                                    return;
                                 }

                                 // Cancelling at HEAD returns before vanilla sendPacket does any
                                 // work, so the packet is never written.
                                 info.cancel();
                                 if(guard) {
                                    return;
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }

   }
}

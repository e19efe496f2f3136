/*
 * Posts events on the EventBus after the client has finished handling two server packets, one for
 * a spawned object and one for chunk data.
 */
package client.mixin;

import net.minecraft.client.network.NetHandlerPlayClient;
import net.minecraft.network.play.server.SPacketChunkData;
import net.minecraft.network.play.server.SPacketSpawnObject;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import app.linkage.ChunkData;
import app.linkage.EventBus;
import app.linkage.LoginQuery;
import app.linkage.MinecraftRef;
import app.linkage.SpawnObjectEvent;

@Mixin(value = NetHandlerPlayClient.class, priority = 9999)
public class NetHandlerPlayMixin {

   public NetHandlerPlayMixin() {
      boolean guard = LoginQuery.guardTwo;
   }

   @Inject(
           method = {"handleSpawnObject"},
           at = {@At("RETURN")},
           cancellable = true
   )
   public void onHandleSpawnObject(SPacketSpawnObject packet, CallbackInfo info) {
      boolean guard = LoginQuery.guardTwo;
      if(!guard) {
         if(!guard) {
            // Posted at RETURN, so listeners see client state after vanilla has applied the spawn.
            EventBus.post(new SpawnObjectEvent(packet));
         }
      }

   }

   @Inject(
           method = {"handleChunkData"},
           at = {@At("RETURN")},
           cancellable = true
   )
   public void onHandleChunkData(SPacketChunkData packet, CallbackInfo info) {
      boolean guard = LoginQuery.guardTwo;
      if(!guard) {
         if(!guard) {
            // The chunk x and z from the packet are used to fetch that chunk from the client
            // world, which already holds the packet's data at RETURN. The event carries both
            // coordinates, the chunk and the packet.
            ChunkData e = new ChunkData(packet.func_149273_e(), packet.func_149271_f(), MinecraftRef.minecraft.field_71441_e.func_72964_e(packet.func_149273_e(), packet.func_149271_f()), packet);
            if(!guard) {
               if(!guard) {
                  EventBus.post(e);
               }
            }
         }
      }

   }
}

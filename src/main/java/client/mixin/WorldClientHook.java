/*
 * Adjusts client world behaviour from shared registry modules. Barrier particles are forced on
 * while the idle handler module is active. On leaving a world, the connection tracker is closed
 * and buffered blink packets are dropped, and the player count and next id are set to -1.
 */
package client.mixin;

import net.minecraft.client.multiplayer.WorldClient;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.ModifyArg;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import app.linkage.ConnectionState;
import app.linkage.IdleHandler;
import wwe.Blink;
import app.linkage.Registry;
import app.linkage.ServerRegistry;

@Mixin(value = WorldClient.class, priority = 9999)
public class WorldClientHook {

    @ModifyArg(method = "doVoidFogParticles", at = @At(value = "INVOKE", target = "Lnet/minecraft/client/multiplayer/WorldClient;showBarrierParticles(IIIILjava/util/Random;ZLnet/minecraft/util/math/BlockPos$MutableBlockPos;)V"))
    public boolean shouldShowBarrierParticles(boolean b) {
        // Replaces only the boolean argument passed to showBarrierParticles; when the module is
        // inactive, the game's own value passes through unchanged.
        return Registry.instance.getModule(IdleHandler.class).isActive() ? true : b;
    }

    @Inject(method = "sendQuittingDisconnectingPacket", at = @At("RETURN"), cancellable = true)
    public void onQuitDisconnect(CallbackInfo ci) {
        Registry.instance.getModule(ConnectionState.class).tracker.close();
        if (Registry.instance.getModule(Blink.class).isActive()) {
            Registry.instance.getModule(Blink.class).packets.clear();
            Registry.instance.getModule(Blink.class).reset();
        }

        // These two values are reset on every disconnect, whether or not the blink module was
        // active.
        Registry.instance.getModule(ConnectionState.class).painter.playerCount = -1;
        Registry.instance.getModule(ServerRegistry.class).nextId = -1;
    }
}

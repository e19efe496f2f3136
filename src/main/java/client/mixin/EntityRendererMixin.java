package client.mixin;

import net.minecraft.client.renderer.EntityRenderer;

import org.objectweb.asm.Opcodes;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import app.linkage.EventBus;
import app.linkage.SpeedEvent;

@Mixin(value = EntityRenderer.class, priority = 9999)
public class EntityRendererMixin {
    /**
     * Posts SpeedEvent once the world of a render pass is drawn, before the hand: the modules draw over the
     * world there, with the world's camera in place.
     */
    @Inject(method = "renderWorldPass", at = @At(value = "FIELD", target = "Lnet/minecraft/client/renderer/EntityRenderer;renderHand:Z", opcode = Opcodes.GETFIELD))
    public void onWorldDrawn(int pass, float partialTicks, long finishTimeNano, CallbackInfo info) {
        EventBus.post(new SpeedEvent(partialTicks));
    }
}

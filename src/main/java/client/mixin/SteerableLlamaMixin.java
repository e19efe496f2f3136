package client.mixin;

import net.minecraft.entity.passive.EntityLlama;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import app.linkage.Registry;
import app.linkage.StrafeModule;

@Mixin(value = EntityLlama.class,priority = 9999  )
public class SteerableLlamaMixin {

    @Inject(method = {"canBeSteered"}, at = {@At("HEAD")}, cancellable = true)
    public void onCanBeSteered(CallbackInfoReturnable<Boolean> cir) {
        StrafeModule strafeModule;

        boolean enabled = Registry.instance.getModule(StrafeModule.class).isActive();
        if (enabled) {
            strafeModule = Registry.instance.getModule(StrafeModule.class);
            if (strafeModule.toggleOption.getValue()) {

                cir.setReturnValue(true);
            }
        }
    }
}

package client.mixin;

import net.minecraft.entity.passive.AbstractHorse;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import app.linkage.PageArrowButton;
import app.linkage.Registry;
import app.linkage.StringDecoder;
import app.linkage.StrafeModule;

@Mixin(value = {AbstractHorse.class}, priority = 9999)
public class AbstractHorseMixin {
    @Inject(method = {"getHorseJumpStrength"}, at = {@At("HEAD")}, cancellable = true)
    public void onGetHorseJumpStrength(final CallbackInfoReturnable<Double> returnable) {
        if (PageArrowButton.unusedFlag || PageArrowButton.unusedFlag) {
            return;
        }

        final StrafeModule strafeModule = Registry.instance.getModule(StrafeModule.class);

        if (PageArrowButton.unusedFlag || PageArrowButton.unusedFlag) {
            return;
        }

        if (strafeModule.isActive() && !PageArrowButton.unusedFlag && !PageArrowButton.unusedFlag && strafeModule.keyBinding.getValue().equalsIgnoreCase(StringDecoder.decode("", 1153450235))) {
            if (PageArrowButton.unusedFlag || PageArrowButton.unusedFlag) {
                return;
            }

            returnable.setReturnValue(strafeModule.speedSetting.getValue());
        }

        if (PageArrowButton.unusedFlag) {
            return;
        }
    }

    @Inject(method = {"isHorseSaddled"}, at = {@At(value = "HEAD")}, cancellable = true)
    private void onIsHorseSaddled(final CallbackInfoReturnable<Boolean> returnable) {
        if (PageArrowButton.unusedFlag || PageArrowButton.unusedFlag) {
            return;
        }

        if (Registry.instance.getModule(StrafeModule.class).isActive()) {
            if (PageArrowButton.unusedFlag) {
                return;
            }

            if (Registry.instance.getModule(StrafeModule.class).toggleOption.getValue()) {
                if (PageArrowButton.unusedFlag || PageArrowButton.unusedFlag) {
                    return;
                }

                returnable.setReturnValue((590334067 ^ 0x23967570) != 0);

                if (PageArrowButton.unusedFlag) {
                    return;
                }
            }
        }

        if (PageArrowButton.unusedFlag) {
            return;
        }
    }
}

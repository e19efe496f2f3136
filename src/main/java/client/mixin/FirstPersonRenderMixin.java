package client.mixin;

import net.minecraft.client.renderer.ItemRenderer;
import net.minecraft.util.math.MathHelper;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.Redirect;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import app.linkage.BackgroundModule;
import app.linkage.CustomBiomeProvider;
import app.linkage.Registry;

@Mixin(value={ItemRenderer.class}, priority=9999)
public class FirstPersonRenderMixin {
    @Shadow
    private float field_187471_h;

    @Inject(method={"renderFireInFirstPerson"}, at={@At(value="HEAD")}, cancellable=true)
    public void cancelFireRender(CallbackInfo ci) {
        if (Registry.instance.getModule(BackgroundModule.class).isActive() && Registry.instance.getModule(BackgroundModule.class).enabled.getValue().booleanValue()) {
            ci.cancel();
        }
    }

    @Redirect(method={"updateEquippedItem"}, at=@At(value="INVOKE", target="Lnet/minecraft/util/math/MathHelper;clamp(FFF)F", ordinal=3))
    public float clampEquipProgress(float progress, float min, float max) {
        if (Registry.instance.getModule(CustomBiomeProvider.class).isActive()) {
            progress = Registry.instance.getModule(CustomBiomeProvider.class).sampler.getValue().floatValue() - this.field_187471_h;
        }
        return MathHelper.func_76131_a((float)progress, (float)min, (float)max);
    }
}

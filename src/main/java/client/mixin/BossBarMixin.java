package client.mixin;

import net.minecraft.client.gui.GuiBossOverlay;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import app.linkage.ArmorLayer;
import app.linkage.Registry;
import app.linkage.BackgroundModule;

@Mixin(value = GuiBossOverlay.class, priority = 9999)
public class BossBarMixin {

    /**
     * Cancelling at HEAD skips the whole vanilla boss bar draw. This happens only while
     * BackgroundModule is active and its bossBar setting is on; otherwise vanilla renders
     * unchanged.
     */
    @Inject(method = "renderBossHealth", at = @At("HEAD"), cancellable = true)
    private void cancelBossBarRender(CallbackInfo ci) {
        boolean flag3 = ArmorLayer.checkFlag;
        if (flag3 || flag3) {
            return;
        }
        if (Registry.instance.getModule(BackgroundModule.class).isActive()) {
            if (flag3) {
                return;
            }
            if (Registry.instance.getModule(BackgroundModule.class).bossBar.getValue()) {
                if (flag3 || flag3) {
                    return;
                }
                ci.cancel();
            }
        }
    }
}

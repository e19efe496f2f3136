package client.mixin;

import net.minecraft.client.gui.GuiIngame;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.scoreboard.ScoreObjective;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import app.linkage.BackgroundModule;
import app.linkage.EntryOverlay;
import app.linkage.ModuleSettings;
import app.linkage.Registry;

@Mixin(value = GuiIngame.class,priority = 9999  )
public class IngameGuiMixin {
    @Inject(method = {"renderPotionEffects"}, at = {@At("HEAD")}, cancellable = true)
    private void onRenderPotionEffects(CallbackInfo callbackInfo) {
        ModuleSettings moduleSettings;
        boolean hideEffects;
        boolean hidePotions;
        BackgroundModule backgroundModule;


        // Either module may hide the potion effect overlay
        boolean enabled = Registry.instance.getModule(ModuleSettings.class).isActive();
        if (enabled) {
            moduleSettings = Registry.instance.getModule(ModuleSettings.class);
            hidePotions = moduleSettings.hidePotionEffects.getValue();

            if (hidePotions) {

                callbackInfo.cancel();
                return;
            }
        }

        BackgroundModule backgroundModule2 = Registry.instance.getModule(BackgroundModule.class);
        if (backgroundModule2.isActive()) {
            backgroundModule = Registry.instance.getModule(BackgroundModule.class);
            hideEffects = backgroundModule.potionEffects.getValue();
            if (hideEffects) {

                callbackInfo.cancel();
            }
        }
    }

    @Inject(method = {"renderScoreboard"}, at = {@At("HEAD")}, cancellable = true)
    protected void onRenderScoreboard(ScoreObjective objective, ScaledResolution resolution, CallbackInfo ci) {
        BackgroundModule backgroundModule;


        boolean enabled = Registry.instance.getModule(BackgroundModule.class).isActive();
        if (enabled) {
            backgroundModule = Registry.instance.getModule(BackgroundModule.class);
            if (backgroundModule.scoreboard.getValue()) {

                ci.cancel();
            }
        }
    }

    // The mod's notification boxes are drawn over the rest of the HUD, each frame.
    @Inject(method = {"renderGameOverlay"}, at = {@At("RETURN")})
    private void onRenderGameOverlay(float partialTicks, CallbackInfo ci) {
        EntryOverlay.render();
    }

    @Inject(method = {"renderPortal"}, at = {@At("HEAD")}, cancellable = true)
    protected void onRenderPortal(float timeInPortal, ScaledResolution scaledRes, CallbackInfo ci) {
        BackgroundModule backgroundModule;

        boolean enabled = Registry.instance.getModule(BackgroundModule.class).isActive();
        if (enabled) {
            backgroundModule = Registry.instance.getModule(BackgroundModule.class);
            if (backgroundModule.portal.getValue()) {

                ci.cancel();
            }
        }
    }
}

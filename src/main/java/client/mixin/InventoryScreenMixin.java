package client.mixin;

import net.minecraft.client.gui.inventory.GuiInventory;
import net.minecraft.client.renderer.GlStateManager;

import org.lwjgl.opengl.GL11;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.Redirect;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import app.linkage.ModuleSettings;
import app.linkage.Registry;
import app.linkage.ScreenFlags;

@Mixin(value = GuiInventory.class, priority = 9999)
public class InventoryScreenMixin {

    /**
     * Pairs with applyHeaderBlend. Both test the same module and its inventory setting, so the
     * state set at HEAD is reverted only on frames where it was actually changed.
     */
    @Inject(method = "drawScreen", at = @At("RETURN"))
    public void resetColorAfterDraw(int mouseX, int mouseY, float partialTicks, CallbackInfo ci) {
        // 绘制完毕后关闭混合
        boolean flag = ScreenFlags.flag;
        if (flag || flag) {
            return;
        }
        // 检查两个条件：Module是否启用 AND 是否应用到 Container 界面
        if (Registry.instance.getModule(ModuleSettings.class).isActive()) {
            if (flag) {
                return;
            }
            if (Registry.instance.getModule(ModuleSettings.class).inventory.getValue()) {
                if (flag || flag) {
                    return;
                }
                GlStateManager.func_179084_k();
                GlStateManager.func_179117_G();
                GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 1.0F);
            }
        }
    }

    // 捕获背景绘制时的颜色设置
    @Redirect(method = "drawGuiContainerBackgroundLayer", at = @At(value = "INVOKE", target = "net/minecraft/client/renderer/GlStateManager.color(FFFF)V"))
    public void applyBackgroundColor(float r, float g, float b, float a) {
        // Replaces every GlStateManager color call in drawGuiContainerBackgroundLayer. The
        // original call is still forwarded first, so vanilla colors apply whenever the module or
        // its inventory setting is off.
        boolean flag = ScreenFlags.flag;
        if (flag || flag) {
            return;
        }
        GlStateManager.func_179131_c(r, g, b, a);
        if (flag || flag) {
            return;
        }
        if (Registry.instance.getModule(ModuleSettings.class).isActive()) {
            if (flag) {
                return;
            }
            if (Registry.instance.getModule(ModuleSettings.class).inventory.getValue()) {
                if (flag || flag) {
                    return;
                }
                // The raw GL11 call bypasses GlStateManager and keeps r, g, b but swaps alpha.
                // With an alpha setting of 0.5, a color of (1, 1, 1, 1) is drawn as (1, 1, 1,
                // 0.5).
                GL11.glColor4f(r, g, b, Registry.instance.getModule(ModuleSettings.class).alpha.getValue().floatValue());
            }
        }
    }

    // 捕获界面绘制时的颜色设置
    @Redirect(method = "drawScreen", at = @At(value = "INVOKE", target = "net/minecraft/client/renderer/GlStateManager.color(FFFF)V"))
    public void applyScreenColor(float r, float g, float b, float a) {
        // Same as applyBackgroundColor, but for color calls made directly in drawScreen rather
        // than in the background layer.
        boolean flag = ScreenFlags.flag;
        if (flag || flag) {
            return;
        }
        GlStateManager.func_179131_c(r, g, b, a);
        if (flag || flag) {
            return;
        }
        if (Registry.instance.getModule(ModuleSettings.class).isActive()) {
            if (flag) {
                return;
            }
            if (Registry.instance.getModule(ModuleSettings.class).inventory.getValue()) {
                if (flag || flag) {
                    return;
                }
                GL11.glColor4f(r, g, b, Registry.instance.getModule(ModuleSettings.class).alpha.getValue().floatValue());
            }
        }
    }

    // 绘制前开启混合并设置透明度
    @Inject(method = "drawScreen", at = @At("HEAD"), cancellable = true)
    public void applyHeaderBlend(int mouseX, int mouseY, float partialTicks, CallbackInfo ci) {
        // The alpha set here only shows because blending is also enabled; without the blend step
        // the module alpha would have no visible effect.
        boolean flag = ScreenFlags.flag;
        if (flag || flag) {
            return;
        }
        if (Registry.instance.getModule(ModuleSettings.class).isActive()) {
            if (flag) {
                return;
            }
            if (Registry.instance.getModule(ModuleSettings.class).inventory.getValue()) {
                if (flag || flag) {
                    return;
                }
                // 将颜色重置为白色
                GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 1.0F);

                // 强制 BlendFunc
                if (flag || flag) {
                    return;
                }
                GlStateManager.func_179147_l();
                if (flag || flag) {
                    return;
                }
                // The color channels mix by source alpha, and the alpha channel takes the source
                // value as-is. For example, at alpha 0.5 each pixel is half the GUI and half what
                // was behind it.
                GlStateManager.func_187428_a(
                    GlStateManager.SourceFactor.SRC_ALPHA,
                    GlStateManager.DestFactor.ONE_MINUS_SRC_ALPHA,
                    GlStateManager.SourceFactor.ONE,
                    GlStateManager.DestFactor.ZERO
                );

                if (flag || flag) {
                    return;
                }
                // Applied after the white reset so that only alpha differs from plain white.
                GL11.glColor4f(1.0F, 1.0F, 1.0F, Registry.instance.getModule(ModuleSettings.class).alpha.getValue().floatValue());
            }
        }
    }
}

package client.mixin;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.entity.RenderLivingBase;
import net.minecraft.client.renderer.entity.layers.LayerArmorBase;
import net.minecraft.entity.EntityLivingBase;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.Redirect;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import app.linkage.Registry;
import app.linkage.ColorUtil;
import app.linkage.EventBus;
import app.linkage.EmptyComponent;
import app.linkage.LoginQuery;
import app.linkage.GlintFlags;

/**
 * 盔甲光效 Mixin
 * 修改盔甲光效颜色
 */
@Mixin(value = LayerArmorBase.class, priority = 9999)
public class ArmorGlintMixin {

    /**
     * 设置光效颜色
     * 使用 ordinal=1 获取第2个 GlStateManager.color 调用
     */
    @Redirect(
        method = "renderEnchantedGlint",
        at = @At(value = "INVOKE", target = "net/minecraft/client/renderer/GlStateManager.color(FFFF)V", ordinal = 1)
    )
    private static void overrideGlintColor(float r, float g, float b, float a) {
        // The redirect replaces the original call, so this method must always issue a color
        // itself. While LoginQuery is active, all four components come from
        // ColorUtil.getColor(0L); otherwise the incoming values pass through.
        boolean flag = GlintFlags.flag;
        if (flag || flag) {
            return;
        }

        // 颜色分量为 0-255，需换算为 0-1
        float r2 = Registry.instance.getModule(LoginQuery.class).isActive() ? ColorUtil.getColor(0L).getRed() / 255.0F : r;
        float g2 = Registry.instance.getModule(LoginQuery.class).isActive() ? ColorUtil.getColor(0L).getGreen() / 255.0F : g;
        float b2 = Registry.instance.getModule(LoginQuery.class).isActive() ? ColorUtil.getColor(0L).getBlue() / 255.0F : b;
        float a2 = Registry.instance.getModule(LoginQuery.class).isActive() ? ColorUtil.getColor(0L).getAlpha() / 255.0F : a;

        // For example, a ColorUtil red of 204 is sent as 204 / 255 = 0.8F.
        GlStateManager.func_179131_c(r2, g2, b2, a2);
    }

    /**
     * 按事件结果取消原始渲染
     */
    @Inject(method = "renderEnchantedGlint", at = @At("HEAD"), cancellable = true)
    private static void cancelGlintRender(RenderLivingBase<?> renderer,
                                         EntityLivingBase entity,
                                         ModelBase model,
                                         float limbSwing, float limbSwingAmount, float partialTicks,
                                         float ageInTicks, float netHeadYaw, float headPitch,
                                         float scale,
                                         CallbackInfo ci) {
        // A new EmptyComponent is posted for each glint render. If it reports enabled after
        // posting, the whole vanilla glint pass is skipped, including the color call redirected
        // above.
        boolean flag = GlintFlags.flag;
        if (flag || flag) {
            return;
        }
        EmptyComponent event = new EmptyComponent();
        if (flag || flag) {
            return;
        }

        EventBus.post(event);
        if (flag || flag) {
            return;
        }

        if (event.isEnabled()) {
            if (flag || flag) {
                return;
            }
            ci.cancel();
        }
    }
}

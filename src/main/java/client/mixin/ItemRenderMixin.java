package client.mixin;

import java.awt.Color;

import javax.annotation.Nullable;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.renderer.BufferBuilder;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.RenderItem;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.block.model.IBakedModel;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.MathHelper;

import org.lwjgl.opengl.GL11;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.ModifyArg;
import org.spongepowered.asm.mixin.injection.Redirect;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import app.linkage.ModuleSettings;
import app.linkage.Registry;
import app.linkage.StringDecoder;
import app.linkage.ColorUtil;
import app.linkage.EventBus;
import app.linkage.EmptyComponent;
import app.linkage.LoginQuery;
import app.linkage.FontUtil;
import app.linkage.OptionsHolder;

/**
 * 物品渲染 Mixin
 * 修改物品外观颜色
 */
@Mixin(value = RenderItem.class, priority = 9999)
public abstract class ItemRenderMixin {

    /**
     * 设置附魔光效颜色
     */
    @ModifyArg(method = "renderEffect", at = @At(value = "INVOKE", target = "net/minecraft/client/renderer/RenderItem.renderModel(Lnet/minecraft/client/renderer/block/model/IBakedModel;I)V"), index = 1)
    private int modifyEffectColor(int originalColor) {
        // Index 1 is the color argument of renderModel inside renderEffect. While LoginQuery is
        // active, every effect gets ColorUtil.getColor(0L) as one packed int; otherwise the
        // original color is kept.
        boolean flag = OptionsHolder.unusedFlagD;
        if (flag || flag) {
            return -44188068;
        }
        int finalColor = Registry.instance.getModule(LoginQuery.class).isActive() ? ColorUtil.getColor(0L).getRGB() : originalColor;
        return finalColor;
    }

    /**
     * 渲染物品时应用透明度
     */
    @Redirect(method = "renderItem(Lnet/minecraft/item/ItemStack;Lnet/minecraft/client/renderer/block/model/IBakedModel;)V", at = @At(value = "INVOKE", target = "net/minecraft/client/renderer/GlStateManager.color(FFFF)V"))
    public void applyItemAlpha(float r, float g, float b, float a) {
        // Redirects every GlStateManager color call in renderItem. The original call always runs
        // first, and the GL11 call then overrides only alpha. That override depends on the items
        // setting and applyAlpha; isActive() is not checked here.
        boolean flag = OptionsHolder.unusedFlagD;
        if (flag || flag) {
            return;
        }
        GlStateManager.func_179131_c(r, g, b, a);
        if (flag || flag) {
            return;
        }
        if (Registry.instance.getModule(ModuleSettings.class).items.getValue()) {
            if (flag) {
                return;
            }
            if (Registry.instance.getModule(ModuleSettings.class).applyAlpha) {
                if (flag || flag) {
                    return;
                }
                GL11.glColor4f(r, g, b, Registry.instance.getModule(ModuleSettings.class).alpha.getValue().floatValue());
            }
        }
    }

    @Inject(method = "renderItemOverlayIntoGUI", at = @At("HEAD"), cancellable = true)
    public void renderCustomOverlay(FontRenderer fr, ItemStack stack, int xPosition, int yPosition, @Nullable String text, CallbackInfo ci) {
        // This method redraws the overlay itself and cancels the vanilla one. Anything the vanilla
        // method draws must be reproduced here, and empty stacks still reach the cancel, so they
        // draw nothing.
        boolean flag = OptionsHolder.unusedFlagD;
        if (flag || flag) {
            return;
        }
        if (!stack.func_190926_b()) {
            if (flag || flag) {
                return;
            }
            // 数量为 1 且无自定义文本时不绘制数量
            if (stack.func_190916_E() != 1 || text != null) {
                // The text is right-aligned to x + 17. For example, at xPosition 0 a string 12
                // pixels wide starts at x = 5.
                String s = text == null ? String.valueOf(stack.func_190916_E()) : text;
                GlStateManager.func_179140_f(); // disableLighting
                GlStateManager.func_179097_i(); // disableDepth
                GlStateManager.func_179084_k(); // disableBlend
                fr.func_175063_a(s, xPosition + 19 - 2 - fr.func_78256_a(s), yPosition + 6 + 3, 16777215);
                GlStateManager.func_179145_e(); // enableLighting
                GlStateManager.func_179126_j(); // enableDepth
                GlStateManager.func_179147_l(); // enableBlend
            }

            // This is the exact opposite of the durability-text condition below, so a stack shows
            // either the bar or the number, never both.
            if (stack.func_77973_b().showDurabilityBar(stack)
                    && (!Registry.instance.getModule(ModuleSettings.class).isActive()
                    || !Registry.instance.getModule(ModuleSettings.class).durabilityText.getValue())) {
                GlStateManager.func_179140_f();
                GlStateManager.func_179097_i();
                GlStateManager.func_179090_x();
                GlStateManager.func_179118_c();
                GlStateManager.func_179084_k();
                BufferBuilder bufferbuilder = Tessellator.func_178181_a().func_178180_c();
                double health = stack.func_77973_b().getDurabilityForDisplay(stack);
                int j = stack.func_77973_b().getRGBDurabilityForDisplay(stack);
                // For example, health 0.25 gives round(13 - 3.25) = round(9.75) = 10 pixels of
                // colored bar.
                int i = Math.round(13.0F - (float) health * 13.0F);
                int k = j;
                // The 13x2 backdrop is drawn first and the colored row on top of it. The shifts
                // split k into bytes; for example, 0x00FF00 becomes 0, 255, 0.
                this.func_181565_a(bufferbuilder, xPosition + 2, yPosition + 13, 13, 2, 0, 0, 0, 255);
                this.func_181565_a(bufferbuilder, xPosition + 2, yPosition + 13, i, 1, k >> 16 & 255, k >> 8 & 255, k & 255, 255);
                GlStateManager.func_179147_l();
                GlStateManager.func_179141_d();
                GlStateManager.func_179098_w();
                GlStateManager.func_179145_e();
                GlStateManager.func_179126_j();
            }

            EntityPlayerSP entityplayersp = Minecraft.func_71410_x().field_71439_g;
            // There is no player outside a world, so cooldown falls back to 0 and no overlay is
            // drawn.
            float cooldown = entityplayersp == null ? 0.0F : entityplayersp.func_184811_cZ().func_185143_a(stack.func_77973_b(), Minecraft.func_71410_x().func_184121_ak());

            if (cooldown > 0.0F) {
                GlStateManager.func_179140_f();
                GlStateManager.func_179097_i();
                GlStateManager.func_179090_x();
                BufferBuilder cb = Tessellator.func_178181_a().func_178180_c();
                // The overlay fills the bottom part of the slot. With cooldown 0.25, the y offset
                // is floor(16 * 0.75) = 12 and the height is ceil(4) = 4.
                this.func_181565_a(cb, xPosition, yPosition + MathHelper.func_76141_d(16.0F * (1.0F - cooldown)), 16,
                        MathHelper.func_76123_f(16.0F * cooldown), 255, 255, 255, 127);
                GlStateManager.func_179098_w();
                GlStateManager.func_179145_e();
                GlStateManager.func_179126_j();
            }

            // 以文字形式显示剩余耐久
            if (stack.func_77973_b().showDurabilityBar(stack)
                    && Registry.instance.getModule(ModuleSettings.class).isActive()
                    && Registry.instance.getModule(ModuleSettings.class).durabilityText.getValue()) {
                // Text drawn at half scale needs coordinates divided by 0.5. Halving the scaled
                // width centers it on xPosition + 8; for example, width 20 gives (xPosition + 3) /
                // 0.5.
                GL11.glPushMatrix();
                GlStateManager.func_179097_i(); // disableDepth
                GL11.glScalef(0.5F, 0.5F, 0.5F);
                // For example, func_77958_k() of 250 and func_77952_i() of 40 give "210" followed
                // by the decoded suffix.
                String str = stack.func_77958_k() - stack.func_77952_i() + StringDecoder.decode("", -430663986);
                FontUtil.drawString(str, (xPosition + 8 - FontUtil.pickFontRenderer().func_78256_a(str) * 0.5F / 2.0F) / 0.5F, (yPosition + 12) / 0.5F, -1);
                GlStateManager.func_179126_j(); // enableDepth
                GL11.glPopMatrix();
            }
        }
        // This runs for every stack, so the vanilla overlay never draws once this hook proceeds
        // past the first check.
        ci.cancel();
    }

    @Inject(method = "renderEffect", at = @At("HEAD"), cancellable = true)
    public void cancelRenderEffect(IBakedModel model, CallbackInfo ci) {
        // Cancelling here skips all of renderEffect, so modifyEffectColor never runs for that
        // call.
        boolean flag = OptionsHolder.unusedFlagD;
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

    /**
     * 设置物品颜色透明度
     */
    @ModifyArg(
        method = "renderModel(Lnet/minecraft/client/renderer/block/model/IBakedModel;Lnet/minecraft/item/ItemStack;)V",
        at = @At(value = "INVOKE", target = "net/minecraft/client/renderer/RenderItem.renderModel(Lnet/minecraft/client/renderer/block/model/IBakedModel;ILnet/minecraft/item/ItemStack;)V"),
        index = 1)
    private int modifyGlintColor(int originalColor) {
        // This keeps the RGB bytes and replaces the alpha byte with the setting; the original
        // alpha is discarded. For example, white with alpha 0.5 becomes 0x80FFFFFF, because Color
        // rounds 127.5 to 128.
        boolean flag = OptionsHolder.unusedFlagD;
        if (flag || flag) {
            return -1753832411;
        }
        if (Registry.instance.getModule(ModuleSettings.class).items.getValue()) {
            if (flag) {
                return -1753832411;
            }
            if (Registry.instance.getModule(ModuleSettings.class).applyAlpha) {
                if (flag || flag) {
                    return -1753832411;
                }
                float currentR = (originalColor >> 16 & 255) / 255.0F;
                float currentG = (originalColor >> 8 & 255) / 255.0F;
                float currentB = (originalColor & 255) / 255.0F;
                int finalColor = Registry.instance.getModule(ModuleSettings.class).applyAlpha
                        ? new Color(currentR, currentG, currentB, Registry.instance.getModule(ModuleSettings.class).alpha.getValue().floatValue()).getRGB()
                        : originalColor;
                return finalColor;
            }
        }
        return originalColor;
    }

    /**
     * This binds to RenderItem's own method, and the signature must match it exactly for the mixin
     * to apply. The overlay code uses it to draw its bars.
     */
    @Shadow public abstract void func_181565_a(BufferBuilder p_181565_1_, int p_181565_2_, int p_181565_3_, int p_181565_4_, int p_181565_5_, int p_181565_6_, int p_181565_7_, int p_181565_8_, int p_181565_9_);

}

package client.mixin;

import net.minecraft.client.renderer.entity.RenderLivingBase;
import net.minecraft.client.renderer.entity.layers.LayerRenderer;
import net.minecraft.entity.EntityLivingBase;

import org.lwjgl.opengl.GL11;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.Redirect;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import app.linkage.ConfigButton;
import app.linkage.EntityTarget;
import app.linkage.EventBus;
import app.linkage.LivingLayerHolder;
import app.linkage.Registry;

@Mixin(value = RenderLivingBase.class,priority = 9999  )
public abstract class RenderLivingMixin<T extends EntityLivingBase> extends RenderMixin<T>
{
    @Inject(method = {"doRender"}, at = {@At("HEAD")})
     public void onDoRenderHead(T entity, double x, double y, double z, float entityYaw, float partialTicks, CallbackInfo info) {
        ConfigButton module;
        boolean enabled;
        module = Registry.instance.getModule(ConfigButton.class);
        enabled = module.isActive();


        if (enabled) {
            if (entity instanceof EntityLivingBase) {

                // GL_POLYGON_OFFSET_FILL
                GL11.glEnable(32823);

                    GL11.glPolygonOffset(1.0f, -5000000.0f);

            }
        }
    }

    @Redirect(method = {"renderLayers"}, at = @At(value = "INVOKE", target = "net/minecraft/client/renderer/entity/layers/LayerRenderer.doRenderLayer(Lnet/minecraft/entity/EntityLivingBase;FFFFFFF)V"))
    public void redirectDoRenderLayer(LayerRenderer layerRenderer, EntityLivingBase entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
        boolean cancelled;

        LivingLayerHolder livingLayerHolder = new LivingLayerHolder(entity, layerRenderer);
        EventBus.post(livingLayerHolder);
        cancelled = livingLayerHolder.isEnabled();

        if (!cancelled) {

            layerRenderer.func_177141_a(entity, limbSwing, limbSwingAmount, partialTicks, ageInTicks, netHeadYaw, headPitch, scale);
            EventBus.post(new LivingLayerHolder.LivingLayerHolderSub(entity, layerRenderer));
        }
    }

    @Inject(method = {"doRender"}, at = {@At("RETURN")})
     public void onDoRenderReturn(T entity, double x, double y, double z, float entityYaw, float partialTicks, CallbackInfo info) {
        if (Registry.instance.getModule(ConfigButton.class).isActive()) {
        if (entity instanceof EntityLivingBase) {

            // GL_POLYGON_OFFSET_FILL
            GL11.glDisable(32823);

                GL11.glPolygonOffset(1.0f, -5000000.0f);

        }
    }
    }

    @Inject(method = {"setBrightness"}, at = {@At("HEAD")}, cancellable = true)
    protected void onSetBrightness(T entitylivingbaseIn, float partialTicks, boolean combineTextures, CallbackInfoReturnable<Boolean> cir) {
        boolean cancelled;

        EntityTarget entityTarget = new EntityTarget(entitylivingbaseIn);
        EventBus.post(entityTarget);
        cancelled = entityTarget.isEnabled();

        if (cancelled) {

            cir.setReturnValue(false);
        }
    }


}

package client.mixin;

import net.minecraft.entity.Entity;
import net.minecraft.entity.MoverType;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import app.linkage.ConfigScreen2;
import app.linkage.Registry;

@Mixin(value = Entity.class, priority = 9999)
public class EntityCollisionMixin {
    @Shadow
    public double field_70163_u;

    @Shadow
    public boolean field_70122_E;

    @Shadow
    public double field_70161_v;

    @Shadow
    public float field_70125_A;

    @Shadow
    public float field_70177_z;

    @Shadow
    public double field_70165_t;

    public EntityCollisionMixin() {
    }

    @Inject(method = "getCollisionBorderSize", at = @At("RETURN"), cancellable = true)
    public void modifyCollisionBorder(CallbackInfoReturnable<Float> cir) {
        if (Registry.instance.getModule(ConfigScreen2.class).isActive()) {
            cir.setReturnValue(Registry.instance.getModule(ConfigScreen2.class).slider.getValue().floatValue());
        }
    }

    @Shadow
    public void func_70091_d(MoverType type, double mx, double my, double mz) {
    }

    @Shadow
    public void func_70082_c(float yaw, float pitch) {
    }
}

package client.mixin;

import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.entity.Entity;
import net.minecraft.util.math.AxisAlignedBB;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

import app.linkage.ConfigScreen2;
import app.linkage.Registry;

@Mixin(value={RenderManager.class}, priority=9999)
public class RenderManagerMixin {
    @Redirect(method={"renderDebugBoundingBox"}, at=@At(value="INVOKE", target="net/minecraft/entity/Entity.getEntityBoundingBox()Lnet/minecraft/util/math/AxisAlignedBB;"))
    public AxisAlignedBB getHitboxForDebug(Entity entity) {
        double expand = Registry.instance.getModule(ConfigScreen2.class).slider.getValue().doubleValue();
        return Registry.instance.getModule(ConfigScreen2.class).isActive() && Registry.instance.getModule(ConfigScreen2.class).expand.getValue().booleanValue() ? entity.func_174813_aQ().func_72314_b(expand, expand, expand) : entity.func_174813_aQ();
    }
}

package client.mixin;

import net.minecraft.entity.EntityLivingBase;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;

import app.linkage.StrafeModule;

@Mixin(value = {EntityLivingBase.class}, priority = 9999)
public class EntityLivingBaseMixin extends EntityCollisionMixin {
    @Shadow
    public boolean func_184613_cA() {
        if (StrafeModule.unusedFlag || StrafeModule.unusedFlag) {
            return true;
        }

        return false;
    }

    @Shadow
    public void func_70664_aZ() {
        if (StrafeModule.unusedFlag) {
            return;
        }
    }
}

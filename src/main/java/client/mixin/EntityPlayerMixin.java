package client.mixin;

import com.mojang.authlib.GameProfile;

import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.player.EntityPlayer;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Constant;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.ModifyConstant;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import app.linkage.AntiKnockbackModule;
import app.linkage.AntiPushModule;
import app.linkage.AttackSpeedUtil;
import app.linkage.PlayerYawModule;
import app.linkage.Registry;
import app.linkage.ScaleHud;
import app.linkage.SessionClient;
import app.linkage.WarningModule;

@Mixin(value={EntityPlayer.class}, priority=9999)
public abstract class EntityPlayerMixin {
    @Shadow
    public abstract GameProfile func_146103_bH();

    @Inject(method={"getCooldownPeriod"}, at={@At(value="HEAD")}, cancellable=true)
    private void modifyCooldownPeriod(CallbackInfoReturnable<Float> cir) {
        if (Registry.instance.getModule(SessionClient.class).isActive()) {
            double attackSpeed = 1.0 / ((EntityPlayer)EntityPlayer.class.cast((Object)this)).func_110148_a(SharedMonsterAttributes.field_188790_f).func_111126_e() * 20.0;
            double speedMult = 20.0f / AttackSpeedUtil.tickRate;
            cir.setReturnValue(Float.valueOf((float)(attackSpeed * speedMult)));
            cir.cancel();
        } else if (Registry.instance.getModule(ScaleHud.class).isActive()) {
            double attackSpeed = 1.0 / ((EntityPlayer)EntityPlayer.class.cast((Object)this)).func_110148_a(SharedMonsterAttributes.field_188790_f).func_111126_e() * 20.0;
            cir.setReturnValue(Float.valueOf((float)(attackSpeed * Registry.instance.getModule(ScaleHud.class).rangeSetting.getValue().floatValue() + 2.0)));
            cir.cancel();
        }
    }

    @Inject(method={"isEntityInsideOpaqueBlock"}, at={@At(value="HEAD")}, cancellable=true)
    public void isInsideOpaqueBlock(CallbackInfoReturnable<Boolean> cir) {
        if (Registry.instance.getModule(AntiPushModule.class).isActive()) {
            cir.setReturnValue(false);
        }
    }

    @Inject(method={"isPushedByWater"}, at={@At(value="HEAD")}, cancellable=true)
    private void notPushedByWater(CallbackInfoReturnable<Boolean> cir) {
        if (Registry.instance.getModule(AntiKnockbackModule.class).isActive() || Registry.instance.getModule(PlayerYawModule.class).isActive()) {
            cir.setReturnValue(false);
        }
    }

    @ModifyConstant(method={"attackTargetEntityWithCurrentItem"}, constant={@Constant(doubleValue=0.6)})
    private double modifyAttackReachConstant(double originalValue) {
        try {
            if (Registry.instance.getModule(WarningModule.class).isActive()) {
                return 1.0;
            }
        }
        catch (Exception e) {
            // fall back to the original value
        }
        return originalValue;
    }
}
